/*
 * Because the argument is returned as it is, a null key comes back null, and the key registered
 * with AdSelects is the TrackConstant string itself.
 */
package support.common.text;

/**
 * 埋点与配置使用的名称：键原样返回，同一个键既进入埋点日志也用于 AdSelects。
 */
public class Advert {
    public static String sdkNames(String key) {
        return key;
    }
}
