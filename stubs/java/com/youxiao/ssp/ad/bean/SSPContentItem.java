package com.youxiao.ssp.ad.bean;

import com.kwad.sdk.api.KsContentPage;

/** Stand-in for the SSP ad SDK's content item, converted from a content page's item. */
public class SSPContentItem {
    public String id;

    public static SSPContentItem from(KsContentPage.ContentItem item) {
        SSPContentItem contentItem = new SSPContentItem();
        contentItem.id = item.id;
        return contentItem;
    }
}
