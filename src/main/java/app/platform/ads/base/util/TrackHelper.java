/*
 * Errors and tracking events go to the Android log under one tag, and the tests read them back
 * from there.
 */
package app.platform.ads.base.util;

import android.util.Log;

/**
 * 埋点与错误上报。没有上报服务器，记录写入 Android 日志。
 */
public class TrackHelper {
    public static final String TAG = "TrackHelper";
    public static boolean debugMode;

    public static void errorMsg(int code, Throwable e) {
        // With a null throwable the line is just 'error <code>'. Otherwise the throwable's message
        // follows after one space.
        Log.w(TAG, "error " + code + (e == null ? "" : " " + e.getMessage()));
    }

    public static void doTrack(String event) {
        Log.i(TAG, "track " + event);
    }
}
