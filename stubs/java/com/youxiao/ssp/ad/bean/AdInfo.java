package com.youxiao.ssp.ad.bean;

/** Stand-in for the SSP ad SDK's ad info: the platform's ad object behind an SSPAd. */
public class AdInfo {
    private final SSPAd adData;
    private final Object adObject;

    public AdInfo(SSPAd adData, Object adObject) {
        this.adData = adData;
        this.adObject = adObject;
    }

    public Object getAdObject() {
        return adObject;
    }

    public boolean isVideo() {
        return false;
    }

    public SSPAd getAdData() {
        return adData;
    }
}
