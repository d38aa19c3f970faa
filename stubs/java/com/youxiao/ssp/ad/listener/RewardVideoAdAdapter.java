package com.youxiao.ssp.ad.listener;

/** Stand-in for the SSP ad SDK's empty RewardVideoAdCallback. */
public class RewardVideoAdAdapter implements RewardVideoAdCallback {
    public void onReward(int rewardType) {
    }

    public void onError(int code, String msg) {
    }
}
