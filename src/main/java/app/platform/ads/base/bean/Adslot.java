/*
 * Holds one ad slot's config string. Gson is the only thing that fills it, because there is no
 * setter.
 */
package app.platform.ads.base.bean;

/**
 * 广告位配置。
 */
public class Adslot {
    private String config;

    public String getConfig() {
        return config;
    }
}
