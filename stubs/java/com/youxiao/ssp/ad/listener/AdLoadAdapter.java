package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPAd;

/** Stand-in for the SSP ad SDK's empty OnAdLoadListener. */
public class AdLoadAdapter implements OnAdLoadListener {
    public void onError(int code, String msg) {
    }

    public void onAdLoad(SSPAd ad) {
    }

    public void onAdShow(SSPAd ad) {
    }

    public void onAdClick(SSPAd ad) {
    }

    public void onAdDismiss(SSPAd ad) {
    }

    public void onStatus(int type, int channel, int status, String msg) {
    }
}
