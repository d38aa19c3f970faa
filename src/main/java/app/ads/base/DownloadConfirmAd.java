/*
 * Ad loader on channel 10 whose only behaviour of its own is a download confirmation prompt: its
 * listener shows a dialog and passes the user's answer to the SDK's confirm callback. Loading is
 * delegated to the base class, initSdk only records error code 1115, and showAdView only records a
 * tracking event without touching the view or the listener.
 */
package app.ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.youxiao.ssp.R;
import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.OnAdLoadListener;
import com.youxiao.ssp.ad.listener.RewardVideoAdCallback;
import com.youxiao.ssp.base.bean.SdkData;

import app.platform.ads.base.util.TrackHelper;
import support.common.constant.TrackConstant;
import support.common.text.Advert;
import yx.ssp.dialog.ConfirmDialog;

public class DownloadConfirmAd extends AdLoaderBase {

    public DownloadConfirmAd(Activity act, AdClient client) {
        super(act, client);
        channel = 10;
    }

    @Override
    public void initSdk(Context ctx, SdkData data) {
        TrackHelper.errorMsg(1115, null);
    }

    /**
     * One instance serves the loader for its whole lifetime. Each onDownloadConfirm call builds a
     * fresh dialog, so overlapping requests get separate dialogs and callbacks.
     */
    public final DownloadConfirmListener downloadConfirmListener = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int i, String s, final DownloadConfirmCallBack downloadConfirmCallBack) {
            // With no activity no dialog can be built, so the download is cancelled at once.
            if (activity == null) {
                downloadConfirmCallBack.onCancel();
                return;
            }
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setCallback(new ConfirmDialog.ConfirmCallback() {
                @Override
                public void onResult(boolean isConfirm) {
                    // Each button result sends exactly one of confirm or cancel to the SDK
                    // callback, and then the dialog is dismissed.
                    if (isConfirm) downloadConfirmCallBack.onConfirm();
                    else downloadConfirmCallBack.onCancel();
                    dialog.dismiss();
                }
            });
            dialog.show();
            // The texts are filled in after show(): the title, the tips, then the cancel and
            // confirm button labels, all taken from string resources.
            dialog.setContent(
                    activity.getString(R.string.ssp_download_title),
                    activity.getString(R.string.ssp_download_tips),
                    activity.getString(R.string.ssp_cancel),
                    activity.getString(R.string.ssp_download_now));
        }
    };

    @Override
    public void loadSplash(final ViewGroup rootView, final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadSplash(rootView, adInfo, listener);
    }

    @Override
    public void loadInteraction(final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadInteraction(adInfo, listener);
    }

    @Override
    public void loadBanner(final ViewGroup rootView, final AdInfo adInfo, final OnAdLoadListener listener) {
        super.loadBanner(rootView, adInfo, listener);
    }

    @Override
    public void loadRewardVideo(final AdInfo adInfo, final RewardVideoAdCallback callback) {
        super.loadRewardVideo(adInfo, callback);
    }

    /**
     * Neither the view nor the listener is used, so callers get no onAdShow or onStatus from this
     * loader.
     */
    @Override
    public void showAdView(View rootView, AdInfo info, final OnAdLoadListener listener) {
        TrackHelper.doTrack(Advert.sdkNames(TrackConstant.INIT_AD_REQ_BACK));
    }

}
