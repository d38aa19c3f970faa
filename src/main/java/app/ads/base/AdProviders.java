/*
 * Maps a numeric SDK type to a new loader: 1 gives BaiduNativeAd and 10 gives DownloadConfirmAd.
 * Any other type throws IllegalArgumentException with the type in the message, for example
 * 'unknown sdk type 7'.
 */
package app.ads.base;

import android.app.Activity;

import com.youxiao.ssp.ad.core.AdClient;

/**
 * 按 SDK 类型创建加载器：1 百度，10 下载确认。
 */
public class AdProviders {

    public static AdLoaderBase create(Activity act, AdClient client, int sdkType) {
        switch (sdkType) {
            case 1:
                return new BaiduNativeAd(act, client);
            case 10:
                return new DownloadConfirmAd(act, client);
            default:
                throw new IllegalArgumentException("unknown sdk type " + sdkType);
        }
    }
}
