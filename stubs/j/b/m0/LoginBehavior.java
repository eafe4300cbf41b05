// Stand-in for the Facebook login behaviour setting (LoginBehavior), written for local runs and tests.
package j.b.m0;

public enum LoginBehavior { NATIVE_WITH_FALLBACK, WEB_ONLY }
