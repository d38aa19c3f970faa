/*
 * Holds fixed build metadata: package id, release build type, empty flavor, debug off, version
 * code and version name.
 */
package app.api;

public final class AppInfo {
    public static final String applicationId = "com.sobobo.zhize";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final boolean isDebug = false;
    public static final int versionCode = 3;
    public static final String versionName = "4.5.7";
}
