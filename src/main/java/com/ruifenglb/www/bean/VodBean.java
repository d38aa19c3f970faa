/*
 * A video entry filled by Gson. It also acts as banner data through its title and image URL, and
 * because it is Serializable it can travel as an Intent extra.
 */
package com.ruifenglb.www.bean;

import java.io.Serializable;

import app.banner.BannerData;

/**
 * 点播条目（Gson）。
 */
public class VodBean implements BannerData, Serializable {
    private int vodId;
    private String title;
    private String imageUrl;

    public int getVodId() {
        return vodId;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
