/*
 * Robolectric tests of the loaders AdProviders builds. They cover the Baidu native loader's
 * impression and click binding, the download-confirm dialog flow, and what each loader logs on
 * init and show. One shared AdLoadAdapter records status, show and click callbacks in a single
 * list, and logs are read through ContentPagesTest's helpers. setUp clears the log so each test
 * sees only its own lines.
 */
package app.ads.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.youxiao.ssp.ad.bean.AdInfo;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.platform.ads.base.util.TrackHelper;
import support.common.constant.TrackConstant;
import support.common.track.TrackDetail;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    Activity activity;
    final List<String> events = new ArrayList<>();

    /**
     * Status events keep all four arguments. 'status 4 1 3 ' means type 4, channel 1, status 3 and
     * an empty message, which is why the string ends with a space.
     */
    final AdLoadAdapter listener = new AdLoadAdapter() {
        @Override
        public void onStatus(int type, int channel, int status, String msg) {
            events.add("status " + type + " " + channel + " " + status + " " + msg);
        }

        @Override
        public void onAdShow(SSPAd ad) {
            events.add("show");
        }

        @Override
        public void onAdClick(SSPAd ad) {
            events.add("click");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLog.clear();
    }

    @Test
    public void baiduNativeAdBindsImpressionAndClicks() {
        // A fake response that records impressions and clicks and ignores registration. A click on
        // the view reaching handleClick therefore comes from the loader's own binding.
        NativeResponse response = new NativeResponse() {
            public void recordImpression(View view) {
                events.add("impression");
            }

            public void registerViewForInteraction(View view, AdInteractionListener interactionListener) {
            }

            public void handleClick(View view) {
                events.add("handleClick");
            }
        };
        // Type 1 gives the Baidu loader. Binding a view here needs no AdClient.
        AdLoaderBase loader = AdProviders.create(activity, null, 1);
        View adView = new View(activity);
        // Showing must record the impression, then status 3 on channel 1, then onAdShow, and log
        // TrackDetail code 3.
        loader.showAdView(adView, new SSPAd(adView, response).getAdInfo(), listener);
        assertEquals(List.of("impression", "status 4 1 3 ", "show"), events);
        events.clear();
        // A click must call handleClick, then report status 4 and onAdClick, and log code 4.
        adView.performClick();
        assertEquals(List.of("handleClick", "status 4 1 4 ", "click"), events);
        List<String> reports = ContentPagesTest.logs(TrackDetail.TAG);
        // Codes 3 and 4 are the ones reportImpression and reportAdFinish in AdLoaderBase send.
        assertTrue(reports.get(0).startsWith("TrackDetail code=3 ") && reports.get(1).startsWith("TrackDetail code=4 "));

        events.clear();
        // An AdInfo built from a plain string rather than a NativeResponse must fire no callbacks
        // and must log error 1025 with the loader's tipMsg.
        AdInfo notNative = new SSPAd(adView, "other").getAdInfo();
        loader.showAdView(new View(activity), notNative, listener);
        assertTrue(events.isEmpty());
        assertEquals("error 1025 " + loader.tipMsg, ContentPagesTest.lastError());
    }

    @Test
    public void downloadConfirmAsksBeforeADownload() {
        DownloadConfirmAd loader = (DownloadConfirmAd) AdProviders.create(activity, null, 10);
        // Runs the flow twice with a new dialog each time, pressing confirm once and cancel once.
        for (String answer : new String[]{"立即下载", "取消"}) {
            List<String> answers = new ArrayList<>();
            // The loader's download-confirm hook is called directly with a live activity and must
            // open a dialog.
            loader.downloadConfirmListener.onDownloadConfirm(activity, 0, "", callBack(answers));
            Dialog dialog = ShadowDialog.getLatestDialog();
            List<TextView> views = new ArrayList<>();
            // Buttons are TextViews, so collecting TextViews in tree order gives the title, the
            // hint, then the cancel and confirm labels.
            collectTextViews(dialog.findViewById(android.R.id.content), views);
            List<String> texts = new ArrayList<>();
            for (TextView view : views) texts.add(view.getText().toString());
            assertEquals(List.of("下载确认", "是否立即下载该应用？", "取消", "立即下载"), texts);
            // The button is found by its label. Pressing it must send exactly one answer to the
            // callback and close the dialog.
            views.get(texts.indexOf(answer)).performClick();
            assertEquals(List.of(answer.equals("取消") ? "cancel" : "confirm"), answers);
            assertFalse(dialog.isShowing());
        }
        Dialog last = ShadowDialog.getLatestDialog();
        List<String> answers = new ArrayList<>();
        // With a null activity no dialog is opened. The callback is cancelled at once, and the
        // latest dialog is still the one from the loop.
        loader.downloadConfirmListener.onDownloadConfirm(null, 0, "", callBack(answers));
        assertEquals(List.of("cancel"), answers);
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    static DownloadConfirmCallBack callBack(List<String> answers) {
        return new DownloadConfirmCallBack() {
            public void onConfirm() {
                answers.add("confirm");
            }

            public void onCancel() {
                answers.add("cancel");
            }
        };
    }

    /**
     * Walks the tree depth-first, parent before children, so the order follows the order views
     * were added.
     */
    static void collectTextViews(View view, List<TextView> views) {
        if (view instanceof TextView) views.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTextViews(((ViewGroup) view).getChildAt(i), views);
        }
    }

    @Test
    public void loadersReportTheirInitAndShow() {
        // Loaders built with a null activity and a null client can still run initSdk and
        // showAdView.
        AdProviders.create(null, null, 1).initSdk(activity, null);
        AdLoaderBase confirm = AdProviders.create(null, null, 10);
        confirm.initSdk(activity, null);
        confirm.showAdView(new View(activity), null, listener);
        // Together the three calls must log, in order, error 1020, error 1115 and the
        // INIT_AD_REQ_BACK track. A null AdInfo on show fires no listener callbacks.
        assertEquals(List.of("error 1020", "error 1115", "track " + TrackConstant.INIT_AD_REQ_BACK),
                ContentPagesTest.logs(TrackHelper.TAG));
        assertTrue(events.isEmpty());
    }
}
