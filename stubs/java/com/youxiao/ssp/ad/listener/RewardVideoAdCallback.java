package com.youxiao.ssp.ad.listener;

/** Stand-in for the SSP ad SDK's reward video callbacks. */
public interface RewardVideoAdCallback {
    void onReward(int rewardType);

    void onError(int code, String msg);
}
