/*
 * Static holder for the Context handed to the ad SDK. getContext returns null until setContext
 * runs, and the latest call wins.
 */
package support.common.context;

import android.content.Context;

/**
 * SDK 初始化时交给平台的 Context。
 */
public class SdkContext {
    private static Context context;

    public static void setContext(Context context) {
        SdkContext.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
