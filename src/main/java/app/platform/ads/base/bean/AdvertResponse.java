/*
 * Gson fills this list of SDKs to set up. It stays null when the JSON has no sdkDataList.
 */
package app.platform.ads.base.bean;

import com.youxiao.ssp.base.bean.SdkData;

import java.util.List;

/**
 * 平台下发的广告配置：需要初始化的 SDK 列表。
 */
public class AdvertResponse {
    private List<SdkData> sdkDataList;

    public List<SdkData> getSdkDataList() {
        return sdkDataList;
    }
}
