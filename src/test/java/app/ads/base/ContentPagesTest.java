/*
 * Robolectric tests of ContentPages. They cover building content fragments from the registered
 * slot config, routing page and video events to per-type listeners, and loading each SDK from an
 * AdvertResponse while logging reports. Results are read back from log lines under the TrackHelper
 * and TrackDetail tags, so the expected strings follow those classes' log formats. setUp registers
 * a valid slot and initialises SSPSdk with the application, so each test starts from a working
 * state.
 */
package app.ads.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ruifenglb.www.App;
import com.youxiao.ssp.ad.bean.SSPContentItem;
import com.youxiao.ssp.ad.listener.IContentPageListener;
import com.youxiao.ssp.ad.listener.IContentVideoListener;
import com.youxiao.ssp.core.SSPSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.platform.ads.base.bean.AdvertResponse;
import app.platform.ads.base.bean.Adslot;
import app.platform.ads.base.util.AdSelects;
import app.platform.ads.base.util.TrackHelper;
import support.common.constant.TrackConstant;
import support.common.text.Advert;
import support.common.track.TrackDetail;

@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {

    /**
     * Returns only the message text of each log line under a tag, in logging order. LoadersTest
     * reuses it.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Returns the newest TrackHelper line. With no lines, get(-1) throws
     * IndexOutOfBoundsException.
     */
    static String lastError() {
        List<String> logs = logs(TrackHelper.TAG);
        return logs.get(logs.size() - 1);
    }

    /**
     * A null config stores a null slot under the advertSDK key instead of removing the key. Any
     * other config is wrapped in single-quoted lenient JSON and parsed into an Adslot.
     */
    static void slot(String config) {
        AdSelects.put(Advert.sdkNames(TrackConstant.advertSDK),
                config == null ? null : new Gson().fromJson("{config:'" + config + "'}", Adslot.class));
    }

    /** Records every page and video event with the listener's name. */
    static class Recorder implements IContentPageListener, IContentVideoListener {
        /**
         * The name prefix tells the two types apart, because both recorders write to one shared
         * list.
         */
        final String name;
        final List<String> events;

        Recorder(String name, List<String> events) {
            this.name = name;
            this.events = events;
        }

        /**
         * Each event becomes '<name> <event> <item id>', for example 'tube enter 456'.
         */
        void add(String event, SSPContentItem item) {
            events.add(name + " " + event + " " + item.id);
        }

        public void onPageEnter(SSPContentItem item) { add("enter", item); }
        public void onPageResume(SSPContentItem item) { add("resume", item); }
        public void onPagePause(SSPContentItem item) { add("pause", item); }
        public void onPageLeave(SSPContentItem item) { add("leave", item); }
        public void onVideoPlayStart(SSPContentItem item) { add("start", item); }
        public void onVideoPlayPaused(SSPContentItem item) { add("paused", item); }
        public void onVideoPlayResume(SSPContentItem item) { add("playResume", item); }
        public void onVideoPlayCompleted(SSPContentItem item) { add("completed", item); }
        /**
         * what and extra are dropped; only the item id is kept, the same as for the other events.
         */
        public void onVideoPlayError(SSPContentItem item, int what, int extra) { add("error", item); }
    }

    @Before
    public void setUp() {
        // Every test starts from a slot whose three parts are all present.
        slot("demo|123|456");
        // The first test later re-initialises with a null context to force error 1093, so this
        // line restores a working SDK for each test.
        SSPSdk.init(App.getInstance(), "m1", false);
    }

    @Test
    public void createFragmentBuildsPagesOrReportsTheError() {
        assertNotNull(ContentPages.createFragment(0));
        assertNotNull(ContentPages.getFragment(1));
        // Building a fragment logs the ADKS tracking event.
        assertTrue(logs(TrackHelper.TAG).contains("track " + TrackConstant.ADKS));
        // A null slot gives a null fragment and error 11.
        slot(null);
        assertNull(ContentPages.createFragment(0));
        assertEquals("error 11", lastError());
        // An empty middle or last part, as in 'demo||456' or 'demo|123|', gives a null fragment
        // and error 12.
        for (String config : new String[]{"demo||456", "demo|123|"}) {
            slot(config);
            assertNull(ContentPages.createFragment(0));
            assertEquals("error 12", lastError());
        }
        slot("demo|123|456");
        // A valid slot with SSPSdk initialised without a context gives a null fragment and error
        // 1093.
        SSPSdk.init(null, "m1", false);
        assertNull(ContentPages.createFragment(0));
        assertEquals("error 1093", lastError());
    }

    @Test
    public void pageEventsReachTheListenersOfTheirType() {
        // Both types share one event list. Type 0's listener is named 'content' and type 1's is
        // named 'tube'.
        List<String> events = new ArrayList<>();
        for (int type = 0; type < 2; type++) {
            Recorder recorder = new Recorder(type == 0 ? "content" : "tube", events);
            ContentPages.setContentPageListener(type, recorder);
            ContentPages.setContentVideoListener(type, recorder);
        }
        // Hosting each fragment and then pausing its activity must give, for each type in turn,
        // enter, resume, start, paused, pause and leave. All are for item 456, the last part of
        // the slot config.
        for (int type = 0; type < 2; type++) host(ContentPages.createFragment(type));
        assertEquals(List.of("content enter 456", "content resume 456", "content start 456",
                "content paused 456", "content pause 456", "content leave 456",
                "tube enter 456", "tube resume 456", "tube start 456",
                "tube paused 456", "tube pause 456", "tube leave 456"), events);
        // After both types are cleared, a second round of hosting must record nothing.
        ContentPages.clearListeners(0);
        ContentPages.clearListeners(1);
        events.clear();
        for (int type = 0; type < 2; type++) host(ContentPages.createFragment(type));
        assertTrue(events.isEmpty());
    }

    /**
     * Builds a fresh activity and adds the fragment without a container view. commitNow runs the
     * fragment's lifecycle before pause() is called.
     */
    static void host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        controller.pause();
    }

    @Test
    public void loadContentAdsReportsEachSdkAndASummary() {
        // Two SDK entries: type 1 is known to AdProviders and type 7 is not.
        AdvertResponse response = new Gson().fromJson("{sdkDataList:[{sdkType:1},{sdkType:7}]}", AdvertResponse.class);
        // The log is cleared first, so only lines from this load call are checked.
        ShadowLog.clear();
        ContentPages.loadContentAds(response);
        // The time part varies, so each report is cut just before ' time='.
        List<String> reports = logs(TrackDetail.TAG).stream()
                .map(msg -> msg.substring(0, msg.indexOf(" time="))).collect(Collectors.toList());
        // Expected: a per-SDK report with status 1 for type 1, one with status 0 for type 7, then
        // a summary with code 1100 and status 1.
        assertEquals(List.of("TrackSdkIdDetail code=1101 status=1", "TrackSdkIdDetail code=1101 status=0",
                "TrackDetail code=1100 status=1"), reports);
        // TrackHelper lines expected: the ALL_SDKS track, error 1020, which LoadersTest shows
        // Baidu init logs, and error 9 carrying the IllegalArgumentException message for type 7.
        assertEquals(List.of("track " + TrackConstant.ALL_SDKS, "error 1020", "error 9 unknown sdk type 7"),
                logs(TrackHelper.TAG));
    }
}
