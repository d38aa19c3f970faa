/*
 * Robolectric tests of the banner list parts: the ad row holder, the banner row binder, clicks
 * that open PlayActivity, picking a cached ad slot by type, and the banner page adapter for image
 * pages and ad pages. Each test gets a fresh activity whose content is a FrameLayout, used as the
 * parent for created views. Videos are built from lenient JSON, so each carries only the fields a
 * test needs.
 */
package app.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.Info;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ruifenglb.www.App;
import com.ruifenglb.www.ad.AdWebView;
import com.ruifenglb.www.bean.BannerBean;
import com.ruifenglb.www.bean.StartBean;
import com.ruifenglb.www.bean.VodBean;
import com.ruifenglb.www.ui.play.PlayActivity;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.adview.AdBinder;
import app.store.AppCache;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    FragmentActivity activity;
    FrameLayout parent;

    /**
     * VodBean has no setters, so it is built through Gson. title and image go inside single quotes
     * and must not contain one.
     */
    static VodBean vod(int id, String title, String image) {
        return new Gson().fromJson("{vodId:" + id + ",title:'" + title + "',imageUrl:'" + image + "'}", VodBean.class);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    @Test
    public void adRowHoldsItsAdWebView() {
        // The ad row holder must expose its WebView as an AdWebView.
        AdBinder.AdViewHolder holder = new AdBinder().onCreateViewHolder(LayoutInflater.from(activity), parent);
        assertTrue(holder.adWebView instanceof AdWebView);
    }

    @Test
    public void bannerRowBindsTheVideosAndHidesTheAdWebView() {
        BannerBinder binder = new BannerBinder();
        BannerBinder.BannerPageHolder holder = binder.onCreateViewHolder(LayoutInflater.from(activity), parent);
        // Two videos with ids 1 and 2. The adapter must report a real count of 2 and hold 'b' at
        // position 1.
        BannerBean bean = new Gson().fromJson("{vodList:[{vodId:1,title:a},{vodId:2,title:b}]}", BannerBean.class);
        binder.onBindViewHolder(holder, bean);
        BannerAdapter<?, ?> adapter = holder.banner.getAdapter();
        assertEquals(2, adapter.getRealCount());
        assertEquals("b", ((VodBean) adapter.getData(1)).getTitle());
        // A banner row hides its adWebView.
        assertEquals(View.GONE, holder.adWebView.getVisibility());
    }

    @Test
    public void bannerClickOpensThePlayScreenForARealVideo() {
        // Id 0 does not count as a real video, so no activity may be started.
        new BannerBinder().OnBannerClick(vod(0, "none", ""), 0);
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        // Id 7 must start PlayActivity through the application context.
        new BannerBinder().OnBannerClick(vod(7, "Seven", ""), 0);
        Intent started = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), started.getComponent().getClassName());
        // The started Intent is replayed into a real PlayActivity, whose only content view must be
        // a TextView showing the title.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, started).setup().get();
        View content = play.<FrameLayout>findViewById(android.R.id.content).getChildAt(0);
        assertEquals("Seven", ((TextView) content).getText().toString());
    }

    @Test
    public void configurePicksTheCachedAdOfTheType() {
        // Only types 0 and 4 are set, and the cache key is the empty string.
        StartBean startBean = new Gson().fromJson("{ads:{typeZeroAd:{},typeFourAd:{}}}", StartBean.class);
        AppCache.Companion.getInstance().putStartBean("", startBean);
        // adData must be the same Ad object as the requested type's slot, checked by reference.
        assertSame(startBean.getAds().getTypeZeroAd(), new BannerBinder().configure(null, 0).adData);
        assertSame(startBean.getAds().getTypeFourAd(), new BannerBinder().configure(null, 4).adData);
        // A type outside zero to four gives null adData, and so does a null cached StartBean.
        assertNull(new BannerBinder().configure(null, -1).adData);
        AppCache.Companion.getInstance().putStartBean("", null);
        assertNull(new BannerBinder().configure(null, 0).adData);
    }

    @Test
    public void imagePageHandsItsBitmapOnAndAdPageShowsTheAd() throws Exception {
        // An anonymous class can only capture effectively final locals, so a one-slot array
        // carries the bitmap out.
        Bitmap[] loaded = new Bitmap[1];
        BannerImageListener listener = new BannerImageListener() {
            public void onBitmapLoaded(int position, Bitmap bitmap) {
                loaded[0] = bitmap;
            }

            public void onObjectLoaded(int position, Object resource) {
            }
        };
        // A real PNG from the app's drawables, passed as a file path, so there is an actual image
        // to decode.
        String image = new File("src/main/res/drawable/blur_bg.png").getAbsolutePath();
        VodBannerAdapter adapter = new VodBannerAdapter(List.of(vod(1, "a", image), vod(-1, "ad", "")), listener);
        VodBannerAdapter.BannerViewHolder holder = adapter.onCreateHolder(parent, 0);
        // The holder is measured and laid out at a fixed 100 by 100 pixels before binding, so its
        // views have a non-zero size.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        holder.itemView.layout(0, 0, 100, 100);
        // Position 0 of 2 is the image page.
        adapter.onBindView(holder, adapter.vods.get(0), 0, 2);
        // Loading is asynchronous. The loop idles the main looper and sleeps 20 ms up to 250
        // times, at least five seconds in total, stopping as soon as the listener gets a bitmap.
        for (int i = 0; i < 250 && loaded[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(loaded[0]);
        // An image page hides the ad view.
        assertEquals(View.GONE, holder.adView.getVisibility());

        App.getInstance().getAdClient().info = new Gson().fromJson("{ExpressAdId:e1}", Info.class);
        // The second vod, id -1, must hide the image and put one view into adView. An ExpressAdId
        // is set first so the facade has an id for it.
        adapter.onBindView(holder, adapter.vods.get(1), 1, 2);
        assertEquals(View.GONE, holder.imageView.getVisibility());
        assertEquals(1, holder.adView.getChildCount());
    }
}
