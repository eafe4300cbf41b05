// Stand-in for the Facebook login behaviour setting (LoginBehavior), written for local runs and tests.
package com.facebook.login;

/**
 * Only two values; the SDK's LoginBehavior also has NATIVE_ONLY, WEB_VIEW_ONLY and others.
 */
public enum LoginBehavior { NATIVE_WITH_FALLBACK, WEB_ONLY }
