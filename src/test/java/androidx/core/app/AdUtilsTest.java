/*
 * Robolectric tests of the AdUtils facade owned by App. Each test builds a fresh FragmentActivity
 * and gives the facade a full set of ids parsed from IDS. It then checks what each show method
 * returns, what it puts into a container, and which events reach a recording listener. An empty
 * Info is used to check that every entry point reports an error and returns null. Init, login, the
 * content screen and the config getters are checked through SdkContext, the SSPSdk log tag, the
 * next started activity and the AdSelects registry.
 */
package androidx.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ruifenglb.www.App;
import com.youxiao.ssp.activity.SSPVideoContentActivity;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.platform.ads.base.util.AdSelects;
import app.platform.ads.base.bean.Adslot;
import support.common.constant.TrackConstant;
import support.common.context.SdkContext;
import support.common.text.Advert;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {
    /**
     * Lenient Gson JSON with unquoted values. Each field gets a short, distinct id so getter
     * results can be matched to their source, for example 'u1' for BASE_URL_ENC and 'k1' for
     * UMENG.
     */
    static final String IDS = "{MediaId:m1,SplashAdID:s1,BannerADId:b1,InteractionAdID:i1,RewardAdID:r1,"
            + "FullScreenVideoAdID:f1,FeedAdID:fd1,ExpressAdId:e1,ExpressDrawFeedAdId:d1,BASE_URL_ENC:u1,UMENG:k1}";

    /**
     * Records only the three callbacks these tests check, in call order, so assertions can compare
     * whole sequences.
     */
    static class Events extends AdListener {
        final List<String> got = new ArrayList<>();

        @Override
        public void onError() {
            got.add("error");
        }

        @Override
        public void onComplete() {
            got.add("complete");
        }

        @Override
        public void onShow() {
            got.add("show");
        }
    }

    FragmentActivity activity;
    AdUtils ads;
    Events events = new Events();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The facade comes from App rather than being built here, so it has already run initAD
        // during App.onCreate.
        ads = App.getInstance().getAdClient();
        // info is replaced in every setUp. A test that switches to an empty Info therefore cannot
        // leave missing ids behind for another test.
        ads.info = new Gson().fromJson(IDS, Info.class);
    }

    @Test
    public void splashShowsInTheContainerAndReportsDismissalOrError() {
        FrameLayout container = new FrameLayout(activity);
        assertNotNull(ads.showSplashAd(activity, container, events));
        assertEquals(1, container.getChildCount());
        // Clicking the one splash child counts as dismissing it. The container must then be empty,
        // and 'complete' is recorded.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        // A null activity must end in onError. Its return value is not checked, so the full list
        // is complete followed by error.
        ads.showSplashAd(null, container, events);
        assertEquals(List.of("complete", "error"), events.got);
    }

    @Test
    public void bannerAndFullScreenRequestsReachTheSdk() {
        FrameLayout container = new FrameLayout(activity);
        assertNotNull(ads.showBannerAd(activity, container, events));
        assertEquals(1, container.getChildCount());
        assertNotNull(ads.showFullScreenVideoAd(activity, events));
        // Neither the banner request nor the full-screen request may fire any listener event while
        // it is being made.
        assertTrue(events.got.isEmpty());
    }

    @Test
    public void interactionFeedAndRewardReportToTheListener() {
        ads.showInteractionAd(activity, events);
        ads.showFeedAd(activity, events);
        ads.showRewardAd(activity, events);
        // Interaction and feed each report show, and reward reports complete, giving three events
        // in call order.
        assertEquals(List.of("show", "show", "complete"), events.got);
    }

    @Test
    public void expressAdsReplaceTheContainersContentAndRegisterIt() {
        // Pass i = 0 checks the express ad and i = 1 checks the express draw-feed ad. Each uses a
        // container that already holds a TextView.
        for (int i = 0; i < 2; i++) {
            FrameLayout container = new FrameLayout(activity);
            TextView old = new TextView(activity);
            container.addView(old);
            if (i == 0) ads.showExpressAd(activity, container, events);
            else ads.showExpressDrawFeedAd(activity, container, events);
            // The old child must be replaced, not kept next to the ad, so the count stays 1 and
            // the child is a different view. The container must also have a click listener.
            assertEquals(1, container.getChildCount());
            assertNotSame(old, container.getChildAt(0));
            assertTrue(container.hasOnClickListeners());
        }
    }

    @Test
    public void getExpressAdHandsTheAdToTheCallersAdapter() {
        // got receives either the loaded SSPAd or, on error, the code and message joined into one
        // string.
        List<Object> got = new ArrayList<>();
        AdLoadAdapter adapter = new AdLoadAdapter() {
            @Override
            public void onError(int code, String msg) {
                got.add(code + msg);
            }

            @Override
            public void onAdLoad(SSPAd ad) {
                got.add(ad);
            }
        };
        assertNotNull(ads.getExpressAd(activity, adapter));
        assertTrue(got.get(0) instanceof SSPAd);
        // An empty Info has no express id. It must return null and call onError(0, 'id为空'), which
        // is recorded as '0id为空'.
        ads.info = new Info();
        assertNull(ads.getExpressAd(activity, adapter));
        assertEquals("0id为空", got.get(1));
    }

    @Test
    public void everyShowMethodWithAnEmptyIdAnswersErrorAndNull() {
        ads.info = new Info();
        FrameLayout container = new FrameLayout(activity);
        assertNull(ads.showSplashAd(activity, container, events));
        assertNull(ads.showBannerAd(activity, container, events));
        assertNull(ads.showInteractionAd(activity, events));
        assertNull(ads.showRewardAd(activity, events));
        assertNull(ads.showFullScreenVideoAd(activity, events));
        assertNull(ads.showFeedAd(activity, events));
        assertNull(ads.showExpressAd(activity, container, events));
        assertNull(ads.showExpressDrawFeedAd(activity, container, events));
        // All eight show methods must each return null and call onError exactly once, so eight
        // 'error' entries are expected.
        assertEquals(Collections.nCopies(8, "error"), events.got);
    }

    @Test
    public void initLoginContentScreenAndConfigValues() {
        // initAD runs again here and must hand App's context to SdkContext.
        ads.initAD();
        assertEquals(App.getInstance(), SdkContext.getContext());
        ads.loginAD("u1", "name");
        // Login success is read from the first log line under the SSPSdk tag.
        assertEquals("login u1 suc", ShadowLog.getLogsForTag("SSPSdk").get(0).msg);

        // The game screen must be started from the given activity as SSPVideoContentActivity.
        ads.showGameActivity(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SSPVideoContentActivity.class.getName(), started.getComponent().getClassName());

        // 'demo|123|456' has three non-empty parts separated by '|'. ContentPagesTest shows this
        // form is accepted, while an empty middle or last part is rejected with error 12.
        AdSelects.put(Advert.sdkNames(TrackConstant.advertSDK), new Gson().fromJson("{config:'demo|123|456'}", Adslot.class));
        assertNotNull(ads.getAdFragment());
        // The two getters return the raw BASE_URL_ENC and UMENG values from IDS.
        assertEquals("u1", ads.getBaseUrl());
        assertEquals("k1", ads.getUMENG());
    }
}
