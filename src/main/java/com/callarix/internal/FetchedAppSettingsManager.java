/*
 * Stores one process-wide boolean flag that starts false and changes only through the static
 * setter.
 */
package com.callarix.internal;

public class FetchedAppSettingsManager {



    private static boolean isUnityInit = false;

    public static void setIsUnityInit(boolean isUnityInit) {
        FetchedAppSettingsManager.isUnityInit = isUnityInit;
    }
}
