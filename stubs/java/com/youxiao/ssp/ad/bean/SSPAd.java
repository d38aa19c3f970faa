package com.youxiao.ssp.ad.bean;

import android.view.View;

/** Stand-in for the SSP ad SDK's loaded ad: its view and its info. */
public class SSPAd {
    private final View view;
    private final AdInfo adInfo;

    public SSPAd(View view, Object adObject) {
        this.view = view;
        this.adInfo = new AdInfo(this, adObject);
    }

    public View getView() {
        return view;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
