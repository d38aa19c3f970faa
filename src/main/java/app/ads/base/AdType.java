package app.ads.base;

/**
 * 广告类型
 */
public enum AdType {
    /**
     * Adding or reordering constants shifts their ordinal() values.
     */
    Splash,//开屏
    Interaction,//插屏
    Banner,//banner
    Feed,//信息流
    RewordVideo,//激励视频
    Express,//模版广告
    ExpressDrawFeed,//模版视频信息流
    FullScreenVideo,//全屏视频广告
}
