package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the content pages SDK's entry point (not served by any registry): init succeeds
 * with a context and an app id, and only then is there a load manager.
 */
public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static boolean init(Context context, SdkConfig config) {
        boolean ok = context != null && !TextUtils.isEmpty(config.appId);
        if (ok && loadManager == null) loadManager = new KsLoadManager();
        return ok;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
