package com.youxiao.ssp.ad.listener;

import com.youxiao.ssp.ad.bean.SSPContentItem;

/** Stand-in for the SSP ad SDK's content video callbacks. */
public interface IContentVideoListener {
    void onVideoPlayStart(SSPContentItem item);

    void onVideoPlayPaused(SSPContentItem item);

    void onVideoPlayResume(SSPContentItem item);

    void onVideoPlayCompleted(SSPContentItem item);

    void onVideoPlayError(SSPContentItem item, int what, int extra);
}
