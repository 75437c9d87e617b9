/*
 * Static methods in which two return fixed strings, and the setter and initializer accept
 * arguments but do nothing.
 */
package com.callarix.unity;

public class WF {

    public static String GetSdkVersion() {
        return "5.0.1";
    }

    public static String GetUserID() {
        return "fb000000000000000";
    }

    public static void SetUserAgentSuffix(String userData ) {
    }

    public static void Init(String appID) {
    }
}
