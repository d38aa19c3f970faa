/*
 * Gson model of startup data. Its ads object carries up to five ad slots, one each for types zero
 * to four, and any slot missing from the JSON stays null.
 */
package com.ruifenglb.www.bean;

/**
 * 启动数据（Gson），含各类型的广告位。
 */
public class StartBean {
    private Ads ads;

    public Ads getAds() {
        return ads;
    }

    public static class Ads {
        private Ad typeZeroAd;
        private Ad typeOneAd;
        private Ad typeTwoAd;
        private Ad typeThreeAd;
        private Ad typeFourAd;

        public Ad getTypeZeroAd() {
            return typeZeroAd;
        }

        public Ad getTypeOneAd() {
            return typeOneAd;
        }

        public Ad getTypeTwoAd() {
            return typeTwoAd;
        }

        public Ad getTypeThreeAd() {
            return typeThreeAd;
        }

        public Ad getTypeFourAd() {
            return typeFourAd;
        }
    }

    /**
     * Ad has no fields, so only whether a slot exists and which object it is matter. The banner
     * test checks slots by reference.
     */
    public static class Ad {
    }
}
