/*
 * Holds build identifiers as public static fields: a numeric code, a name string, a vid and a time
 * value.
 */
package gu.android;

/**
 * <P>gu.android.AppVersion<P>
 */
public final class AppVersion {
    public static int versionCode = 223;
    public static long time = 1781078337555L;
    public static String vid = "46";
    public static String versionName = "2.2.3";
}
