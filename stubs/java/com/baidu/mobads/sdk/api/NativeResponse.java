package com.baidu.mobads.sdk.api;

import android.view.View;

/** Stand-in for the Baidu ad SDK's native ad, which that SDK hands to the loader. */
public interface NativeResponse {
    void recordImpression(View view);

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void handleClick(View view);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADClicked();
    }
}
