package com.youxiao.ssp.core;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.youxiao.ssp.base.listener.LoginCallback;

import app.ads.base.ContentPages;
import app.platform.ads.base.util.TrackHelper;
import support.common.context.SdkContext;

/**
 * Stand-in for the SSP ad SDK's entry point (the SDK is not served by any registry). It hands its
 * context and debug flag to the platform, answers logins once initialised, and serves the content
 * page that the project builds.
 */
public class SSPSdk {
    private static boolean initialised;

    public static void setDownloadConfirmPolicy(int policy) {
    }

    public static void setReqPermission(boolean request) {
    }

    public static void init(Context context, String mediaId, boolean debug) {
        SdkContext.setContext(context);
        TrackHelper.debugMode = debug;
        initialised = context != null;
    }

    public static void login(String userId, String memberId, String userName, LoginCallback callback) {
        Log.i("SSPSdk", "login " + userId + (initialised ? " suc" : " fail"));
        if (initialised) callback.suc(userId);
        else callback.fail("SDK not initialised");
    }

    public static Fragment getContent() {
        return ContentPages.getFragment(0);
    }
}
