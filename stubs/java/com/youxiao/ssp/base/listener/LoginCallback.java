package com.youxiao.ssp.base.listener;

/** Stand-in for the SSP ad SDK's login callback. */
public interface LoginCallback {
    void suc(String memberId);

    void fail(String msg);
}
