/*
 * Defines the shared base for ad loaders. It keeps the hosting activity and the ad client, and it
 * leaves SDK setup and the binding of a loaded ad view to subclasses. Every load entry point
 * rejects its request with code 1025 and tipMsg unless a subclass overrides it. Impression and
 * click reports both go through one private helper that builds a TrackDetail and logs it.
 */
package app.ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdCallback;
import com.youxiao.ssp.base.bean.SdkData;

import support.common.track.TrackDetail;

/**
 * 广告加载器基类：默认不支持任何广告类型，以 tipMsg 回调错误。
 */
public abstract class AdLoaderBase {

    public final Activity activity;
    public final AdClient adClient;
    public int channel;
    /**
     * Every default load method sends this message with code 1025. It is public and not final, so
     * a subclass can replace it.
     */
    public String tipMsg = "暂不支持该广告类型";

    public AdLoaderBase(Activity act, AdClient client) {
        this.activity = act;
        this.adClient = client;
    }

    public abstract void initSdk(Context ctx, SdkData data);

    public abstract void showAdView(View adView, AdInfo info, OnAdLoadListener listener);

    /**
     * Splash, feed, full-screen video, interaction and banner all default to this same shape: no
     * request is made, and the listener gets onError(1025, tipMsg) before the method returns.
     */
    public void loadSplash(ViewGroup rootView, AdInfo adInfo, OnAdLoadListener listener) {
        listener.onError(1025, tipMsg);
    }

    public void loadFeed(AdInfo adInfo, OnAdLoadListener listener) {
        listener.onError(1025, tipMsg);
    }

    public void loadFullScreenVideo(AdInfo adInfo, OnAdLoadListener listener) {
        listener.onError(1025, tipMsg);
    }

    public void loadInteraction(AdInfo adInfo, OnAdLoadListener listener) {
        listener.onError(1025, tipMsg);
    }

    public void loadBanner(ViewGroup rootView, AdInfo adInfo, OnAdLoadListener listener) {
        listener.onError(1025, tipMsg);
    }

    /**
     * Reward video uses its own callback type, but it fails in the same way as the other load
     * methods.
     */
    public void loadRewardVideo(AdInfo adInfo, RewardVideoAdCallback callback) {
        callback.onError(1025, tipMsg);
    }

    // 展示与点击上报，状态码与 onStatus 的第三个参数一致：3 展示，4 点击
    public void reportImpression(AdInfo info) {
        report(3);
    }

    public void reportAdFinish(AdInfo info) {
        report(4);
    }

    private void report(int code) {
        TrackDetail detail = new TrackDetail();
        detail.setCode(code);
        // Start and end are both read while the report is being built, so the logged duration is 0
        // or a few milliseconds. Status is always 1.
        detail.setStartTime(System.currentTimeMillis());
        detail.setStatus(1);
        detail.setEndTime(System.currentTimeMillis());
        // This only writes a log line; see TrackDetail.report.
        detail.report();
    }
}
