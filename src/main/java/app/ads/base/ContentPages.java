/*
 * Builds Ks SDK content-feed or tube page fragments and relays their page and video events to
 * listeners held in static fields, one pair per page type. createFragment reads the ad slot
 * config, splits it into app name, app id and site id, initialises KsAdSDK, and then hands the
 * site id to createContentFragment or createTubeFragment. Those install SDK callbacks that look up
 * the current listener through the getters on every event, so listeners can be set or cleared
 * before or after a fragment exists. loadContentAds is a separate path that initialises each SDK
 * listed in an AdvertResponse and reports timing.
 */
package app.ads.base;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.SdkConfig;
import com.youxiao.ssp.ad.bean.SSPContentItem;
import com.youxiao.ssp.ad.listener.IContentPageListener;
import com.youxiao.ssp.ad.listener.IContentVideoListener;
import com.youxiao.ssp.base.bean.SdkData;

import java.util.Objects;

import app.platform.ads.base.bean.AdvertResponse;
import app.platform.ads.base.bean.Adslot;
import app.platform.ads.base.util.AdSelects;
import app.platform.ads.base.util.TrackHelper;
import support.common.constant.TrackConstant;
import support.common.context.SdkContext;
import support.common.text.Advert;
import support.common.track.TrackDetail;
import support.common.track.TrackSdkIdDetail;

// type 参数：0 为内容页，1 为 Tube 页
public class ContentPages {

    /**
     * These are process-wide defaults. The setters overwrite them with no range check, so a zero
     * or negative page limit is stored as given.
     */
    public static int pageLimit = 5;
    public static boolean enabled = true;
    public static int debugLevel = 3;

    /**
     * Listener slots for type 0. A null slot means events from the content page are dropped.
     */
    public static IContentPageListener contentPageListener;
    public static IContentVideoListener contentVideoListener;


    public static IContentPageListener getContentPageListener() {
        return contentPageListener;
    }

    public static IContentVideoListener getContentVideoListener() {
        return contentVideoListener;
    }

    /**
     * Listener slots for type 1, filled and cleared the same way as the type 0 pair.
     */
    public static IContentPageListener tubePageListener;
    public static IContentVideoListener tubeVideoListener;

    public static IContentPageListener getTubePageListener() {
        return tubePageListener;
    }

    public static IContentVideoListener getTubeVideoListener() {
        return tubeVideoListener;
    }

    public static int getDebugLevel() {
        return debugLevel;
    }

    public static int getPageLimit() {
        return pageLimit;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        ContentPages.enabled = enabled;
    }

    /**
     * Any type other than 0 or 1 leaves all four listeners untouched.
     */
    public static void clearListeners(int type) {
        if (type == 0) {
            contentPageListener = null;
            contentVideoListener = null;
        } else if (type == 1) {
            tubePageListener = null;
            tubeVideoListener = null;
        }
    }

    public static void setDebugLevel(int debugLevel) {
        ContentPages.debugLevel = debugLevel;
    }

    public static void setPageLimit(int pageLimit) {
        ContentPages.pageLimit = pageLimit;
    }

    /**
     * Returns null in four cases: no slot or an empty config (error 11), a missing field (error
     * 12), a failed SDK init (error 1093), or a type other than 0 or 1. Each call runs
     * KsAdSDK.init again before building the page.
     */
    public static Fragment createFragment(int type) {
        Adslot adslot = AdSelects.get(Advert.sdkNames(TrackConstant.advertSDK));
        String params = adslot == null ? "" : adslot.getConfig();
        if (TextUtils.isEmpty(params)) {
            TrackHelper.errorMsg(11, null);
            return null;
        }
        String appName = null;
        String appId = null;
        String mSiteId = null;
        try {
            // The config is "appName|appId|siteId", so "demo|123|456" gives appName demo, appId
            // 123 and siteId 456. split drops trailing empty fields, so "demo|123|" yields two
            // elements and parts[2] throws. Fields after the third are ignored.
            String[] parts = params.split("\\|");
            appName = parts[0];
            appId = parts[1];
            mSiteId = parts[2];
        } catch (Exception e) {
            // 配置不完整时，缺失的字段保持为 null
        }
        // TextUtils.isEmpty treats null as empty. A field left null because the split came up
        // short, or one split out as an empty string such as the middle field of "demo||456", ends
        // here with error 12.
        if (TextUtils.isEmpty(appName)
                || TextUtils.isEmpty(appId)
                || TextUtils.isEmpty(mSiteId)) {
            TrackHelper.errorMsg(12, null);
            return null;
        }
        final SdkConfig.Builder builder = new SdkConfig.Builder()
                .appId(appId)
                .appName(appName)
                .showNotification(true)
                .debug(TrackHelper.debugMode);
        // The tracking event is chosen from the init result before the failure branch runs, so a
        // failed init is both tracked and reported.
        boolean initSucc = KsAdSDK.init(SdkContext.getContext(), builder.build());
        TrackHelper.doTrack(Advert.sdkNames(initSucc ? TrackConstant.ADKS : TrackConstant.NONE_ADKS));
        if (!initSucc) {
            TrackHelper.errorMsg(1093, null);
            return null;
        }
        Fragment fragment = null;
        // The site id must parse as a long inside the create methods. A non-numeric value throws
        // NumberFormatException out of this method instead of returning null.
        switch (type) {
            case 0:
                fragment = createContentFragment(mSiteId);
                break;
            case 1:
                fragment = createTubeFragment(mSiteId);
                break;
        }
        return fragment;
    }

    /**
     * The all-SDKs event is tracked even when the response is null or its list is empty, and after
     * that nothing else happens.
     */
    public static void loadContentAds(final AdvertResponse data) {
        TrackHelper.doTrack(Advert.sdkNames(TrackConstant.ALL_SDKS));
        if (data == null || data.getSdkDataList() == null || data.getSdkDataList().isEmpty()) return;
        final TrackDetail mainRequest = new TrackDetail();
        mainRequest.setCode(1100);
        mainRequest.setStartTime(System.currentTimeMillis());
        // Each entry gets its own timed detail record, which is reported whether or not its init
        // succeeded. A failed entry keeps its status unset and does not stop the loop.
        for (SdkData item : data.getSdkDataList()) {
            final TrackDetail secRequest = new TrackSdkIdDetail();
            secRequest.setCode(1101);
            secRequest.setStartTime(System.currentTimeMillis());
            try {
                // The provider is built with null for the activity and the client and is used only
                // for initSdk.
                AdProviders.create(null, null, item.getSdkType()).initSdk(SdkContext.getContext(), item);
                secRequest.setStatus(1);
            } catch (Exception e) {
                TrackHelper.errorMsg(9, e);
            }
            secRequest.setEndTime(System.currentTimeMillis());
            secRequest.report();
        }
        // The overall record is marked with status 1 after the loop, however many entries failed.
        mainRequest.setStatus(1);
        mainRequest.setEndTime(System.currentTimeMillis());
        mainRequest.report();
    }

    public static Fragment createContentFragment(String mSiteId) {
        final KsScene infoFlowScene = new KsScene.Builder(Long.parseLong(mSiteId))
                .build();
        // requireNonNull turns a missing load manager into a NullPointerException here instead of
        // at the loadContentPage call.
        final KsContentPage contentPage = Objects.requireNonNull(KsAdSDK.getLoadManager())
                .loadContentPage(infoFlowScene);
        // Only load errors are acted on: they are reported as error 13, with the SDK message
        // wrapped in an exception. Start and finish are ignored.
        contentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
            @Override
            public void onLoadStart(KsContentPage ksContentPage, int i) {

            }

            @Override
            public void onLoadFinish(KsContentPage ksContentPage, int i) {

            }

            @Override
            public void onLoadError(KsContentPage ksContentPage, String msg) {
                TrackHelper.errorMsg(13, new Exception(msg));
            }
        });
        // Each callback reads the getter when the event arrives instead of capturing a listener,
        // so a listener set after the fragment was built still receives events. The content item
        // is converted with SSPContentItem.from only when a listener exists.
        contentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                if (getContentPageListener() != null) getContentPageListener().onPageEnter(SSPContentItem.from(contentItem));
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                if (getContentPageListener() != null) getContentPageListener().onPageResume(SSPContentItem.from(contentItem));
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                if (getContentPageListener() != null) getContentPageListener().onPagePause(SSPContentItem.from(contentItem));
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                if (getContentPageListener() != null) getContentPageListener().onPageLeave(SSPContentItem.from(contentItem));
            }
        });
        // Video events follow the same pattern. Play errors pass the SDK's what and extra codes
        // through unchanged.
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                if (getContentVideoListener() != null) getContentVideoListener().onVideoPlayStart(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                if (getContentVideoListener() != null) getContentVideoListener().onVideoPlayPaused(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                if (getContentVideoListener() != null) getContentVideoListener().onVideoPlayResume(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                if (getContentVideoListener() != null) getContentVideoListener().onVideoPlayCompleted(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                if (getContentVideoListener() != null) getContentVideoListener().onVideoPlayError(SSPContentItem.from(contentItem), what, extra);
            }
        });
        return contentPage.getFragment();
    }

    /**
     * Same as createFragment: every call initialises the SDK again and builds a new fragment.
     */
    public static Fragment getFragment(int type) {
        return createFragment(type);
    }

    /**
     * Stores into the type 0 or type 1 slot. Any other type is ignored, and passing null clears
     * the slot.
     */
    public static void setContentPageListener(int type, IContentPageListener pageListener) {
        if (type == 0) {
            contentPageListener = pageListener;
        } else if (type == 1) {
            tubePageListener = pageListener;
        }
    }

    /**
     * Uses the same type rule as setContentPageListener.
     */
    public static void setContentVideoListener(int type, IContentVideoListener videoListener) {
        if (type == 0) {
            contentVideoListener = videoListener;
        } else if (type == 1) {
            tubeVideoListener = videoListener;
        }
    }


    /**
     * Mirrors createContentFragment but loads a tube page with false as the second argument and
     * forwards events to the tube listener pair.
     */
    public static Fragment createTubeFragment(String mSiteId) {
        final KsScene scene = new KsScene.Builder(Long.parseLong(mSiteId)).build();
        // Unlike the content page, no page load listener is added here, so tube load errors are
        // not reported as error 13.
        final KsTubePage tubePage = Objects.requireNonNull(KsAdSDK.getLoadManager()).loadTubePage(scene, false);
        tubePage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                if (getTubePageListener() != null) getTubePageListener().onPageEnter(SSPContentItem.from(contentItem));
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                if (getTubePageListener() != null) getTubePageListener().onPageResume(SSPContentItem.from(contentItem));
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                if (getTubePageListener() != null) getTubePageListener().onPagePause(SSPContentItem.from(contentItem));
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                if (getTubePageListener() != null) getTubePageListener().onPageLeave(SSPContentItem.from(contentItem));
            }
        });
        tubePage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                if (getTubeVideoListener() != null) getTubeVideoListener().onVideoPlayStart(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                if (getTubeVideoListener() != null) getTubeVideoListener().onVideoPlayPaused(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                if (getTubeVideoListener() != null) getTubeVideoListener().onVideoPlayResume(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                if (getTubeVideoListener() != null) getTubeVideoListener().onVideoPlayCompleted(SSPContentItem.from(contentItem));
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                if (getTubeVideoListener() != null) getTubeVideoListener().onVideoPlayError(SSPContentItem.from(contentItem), what, extra);
            }
        });
        return tubePage.getFragment();
    }
}
