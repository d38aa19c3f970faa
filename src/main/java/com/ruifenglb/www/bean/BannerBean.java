/*
 * Gson holds a banner's videos here. The list is null when the JSON has no vodList.
 */
package com.ruifenglb.www.bean;

import java.util.List;

/**
 * Banner 数据：点播列表。
 */
public class BannerBean {
    private List<VodBean> vodList;

    public List<VodBean> getVodList() {
        return vodList;
    }
}
