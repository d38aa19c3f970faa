package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPAd;

/** Stand-in for the SSP ad SDK's ad callbacks. */
public interface OnAdLoadListener {
    void onError(int code, String msg);

    void onAdLoad(SSPAd ad);

    void onAdShow(SSPAd ad);

    void onAdClick(SSPAd ad);

    void onAdDismiss(SSPAd ad);

    void onStatus(int type, int channel, int status, String msg);
}
