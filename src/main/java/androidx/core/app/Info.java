/*
 * Holds the media, ad-slot, base-URL and analytics values that Gson fills from the decoded config;
 * AdUtils reads them through the getters. Any key missing from the JSON leaves its field null.
 */
package androidx.core.app;

public class Info {

    /**
     * Under Gson's default naming, JSON keys must match these field names exactly, including case,
     * or the value stays null.
     */
    public String MediaId;
    public String SplashAdID;
    public String BannerADId;
    public String InteractionAdID;
    public String RewardAdID;
    public String FullScreenVideoAdID;
    public String FeedAdID;
    public String ExpressAdId;
    public String ExpressDrawFeedAdId;
    public String BASE_URL_ENC;
    public String UMENG;

    public String getMediaId() {
        return MediaId;
    }

    public String getSplashAdID() {
        return SplashAdID;
    }

    public String getBannerADId() {
        return BannerADId;
    }

    public String getInteractionAdID() {
        return InteractionAdID;
    }

    public String getRewardAdID() {
        return RewardAdID;
    }

    public String getFullScreenVideoAdID() {
        return FullScreenVideoAdID;
    }

    public String getFeedAdID() {
        return FeedAdID;
    }

    public String getExpressAdId() {
        return ExpressAdId;
    }

    public String getExpressDrawFeedAdId() {
        return ExpressDrawFeedAdId;
    }

    public String getBASE_URL_ENC() {
        return BASE_URL_ENC;
    }

    public String getUMENG() {
        return UMENG;
    }
}
