/*
 * Wraps a native ad object from the Baidu SDK as an AdLoaderBase on channel 1. Loading is left to
 * the base class for every ad kind, and initSdk only records error code 1020. showAdView is where
 * the Baidu object is used: it records an impression, registers the view, installs a click
 * handler, and then reports the show to the base class and the listener, with tracking events
 * before and after.
 */
package app.ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdCallback;
import com.youxiao.ssp.base.bean.SdkData;

import app.platform.ads.base.util.TrackHelper;
import support.common.constant.TrackConstant;
import support.common.text.Advert;

public class BaiduNativeAd extends AdLoaderBase {

    public BaiduNativeAd(Activity act, AdClient client) {
        super(act, client);
        // channel is passed as the second argument of every onStatus call made in showAdView.
        channel = 1;
    }

    @Override
    public void initSdk(Context ctx, SdkData data) {
        TrackHelper.errorMsg(1020, null);
    }

    @Override
    public void loadSplash(final ViewGroup rootView, final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadSplash(rootView, adInfo, listener);
    }

    @Override
    public void loadFeed(final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadFeed(adInfo, listener);
    }

    @Override
    public void loadFullScreenVideo(final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadFullScreenVideo(adInfo, listener);
    }

    @Override
    public void loadInteraction(final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadInteraction(adInfo, listener);
    }

    @Override
    public void loadBanner(final ViewGroup rootView, final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadBanner(rootView, adInfo, listener);
    }

    @Override
    public void loadRewardVideo(final AdInfo adInfo, final RewardVideoAdCallback callback) {
        super.loadRewardVideo(adInfo, callback);
    }

    @Override
    public void showAdView(View adView, final AdInfo info, final OnAdLoadListener listener) {
        TrackHelper.doTrack(Advert.sdkNames(TrackConstant.INIT_AD_ENTER));
        // The instanceof test on its own already rejects a null ad object. On any rejection the
        // method returns before the leave event is tracked, and the listener hears nothing.
        if (info == null || info.getAdObject() == null || !(info.getAdObject() instanceof NativeResponse)) {
            TrackHelper.errorMsg(1025, new Exception(tipMsg));
            return;
        }
        final NativeResponse nativeResponse = (NativeResponse) info.getAdObject();
        nativeResponse.recordImpression(adView);
        nativeResponse.registerViewForInteraction(adView, new NativeResponse.AdInteractionListener() {

            @Override
            public void onADExposed() {
            }

            @Override
            public void onADExposureFailed(int reason) {
            }

            @Override
            public void onADClicked() {
            }
        });
        // 点击时交给百度处理，并回调点击状态
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a click the SDK handles it first, then the finish report is sent, then
                // onStatus with 4 as the third argument, then onAdClick. A video ad sends 3 as the
                // first argument and any other ad sends 4.
                nativeResponse.handleClick(adView);
                reportAdFinish(info);
                if (listener != null) {
                    listener.onStatus(info.isVideo() ? 3 : 4, channel, 4, "");
                    listener.onAdClick(info.getAdData());
                }
            }
        });
        // On the show path the third onStatus argument is 3, against 4 on click, so a listener can
        // tell the two events apart through the same call.
        reportImpression(info);
        if (listener != null) {
            listener.onStatus(info.isVideo() ? 3 : 4, channel, 3, "");
            listener.onAdShow(info.getAdData());
        }
        TrackHelper.doTrack(Advert.sdkNames(TrackConstant.INIT_AD_LEAVE));
    }
}
