package com.youxiao.ssp.base.bean;

/** Stand-in for the SSP ad SDK's bean of one listed ad SDK, read by Gson. */
public class SdkData {
    private int sdkType;

    public int getSdkType() {
        return sdkType;
    }
}
