// Stand-in for the Facebook default post audience setting (DefaultAudience), written for local runs and tests.
package com.facebook.login;

public enum DefaultAudience { NONE, ONLY_ME, FRIENDS, EVERYONE }
