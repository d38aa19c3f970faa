package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPContentItem;

/** Stand-in for the SSP ad SDK's content page callbacks. */
public interface IContentPageListener {
    void onPageEnter(SSPContentItem item);

    void onPageResume(SSPContentItem item);

    void onPagePause(SSPContentItem item);

    void onPageLeave(SSPContentItem item);
}
