/*
 * String keys for tracking events and for the ad SDK config name. Each value equals its own field
 * name, and Advert.sdkNames passes it through unchanged.
 */
package support.common.constant;

/**
 * 埋点键，由 Advert.sdkNames 取名称。
 */
public class TrackConstant {
    public static final String INIT_AD_ENTER = "INIT_AD_ENTER";
    public static final String INIT_AD_LEAVE = "INIT_AD_LEAVE";
    public static final String INIT_AD_REQ_BACK = "INIT_AD_REQ_BACK";
    public static final String advertSDK = "advertSDK";
    public static final String ADKS = "ADKS";
    public static final String NONE_ADKS = "NONE_ADKS";
    public static final String ALL_SDKS = "ALL_SDKS";
}
