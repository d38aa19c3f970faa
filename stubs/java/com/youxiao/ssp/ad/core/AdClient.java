package com.youxiao.ssp.ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdAdapter;

/**
 * Stand-in for the SSP ad SDK's ad client (ad services are not rebuilt): every request serves one
 * blank placeholder ad at once, or reports an error when there is no activity to show it in.
 */
public class AdClient {
    private final Activity activity;

    public AdClient(Activity activity) {
        this.activity = activity;
    }

    private SSPAd serve(OnAdLoadListener listener) {
        if (activity == null) {
            listener.onError(-1, "no activity");
            return null;
        }
        SSPAd ad = new SSPAd(new View(activity), null);
        listener.onAdLoad(ad);
        return ad;
    }

    private SSPAd show(ViewGroup container, AdLoadAdapter listener) {
        SSPAd ad = serve(listener);
        if (ad != null) {
            if (container != null) container.addView(ad.getView());
            listener.onAdShow(ad);
        }
        return ad;
    }

    /**
     * The id is ignored here, so every slot gets the same blank view, unlike the real client,
     * which requests the ad configured for that id.
     */
    public void requestSplashAd(ViewGroup container, String id, AdLoadAdapter listener) {
        SSPAd ad = show(container, listener);
        if (ad != null) ad.getView().setOnClickListener(v -> {
            container.removeView(v);
            listener.onAdDismiss(ad);
        });
    }

    public void requestBannerAd(ViewGroup container, String id, AdLoadAdapter listener) {
        show(container, listener);
    }

    public void requestInteractionAd(String id, AdLoadAdapter listener) {
        show(null, listener);
    }

    public void requestFullScreenVideoAd(String id, AdLoadAdapter listener) {
        show(null, listener);
    }

    /**
     * Grants reward type 1 at once, without loading or showing any video, unlike a real reward ad,
     * which pays only after the video is watched.
     */
    public void requestRewardAd(String id, RewardVideoAdAdapter callback) {
        if (activity == null) callback.onError(-1, "no activity");
        else callback.onReward(1);
    }

    public void requestExpressAd(String id, AdLoadAdapter listener) {
        serve(listener);
    }

    public void requestExpressDrawFeedAd(String id, AdLoadAdapter listener) {
        serve(listener);
    }

    public void registerView(ViewGroup view, AdInfo info, AdLoadAdapter listener) {
        listener.onAdShow(info.getAdData());
        view.setOnClickListener(v -> listener.onAdClick(info.getAdData()));
    }
}
