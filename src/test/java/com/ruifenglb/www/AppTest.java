/*
 * Runs the app under Robolectric and checks the path taken when its config is refused. Startup
 * shows the refusal toast, the ad client's info serialises to an empty JSON object, initAD leaves
 * the SDK context unset, and a splash request returns null after calling onError.
 */
package com.ruifenglb.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.core.app.AdListener;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.common.context.SdkContext;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsWithTheRefusedConfig() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals("应用授权失败,请联系QQ:10001", ShadowToast.getTextOfLatestToast());
        assertEquals("{}", new Gson().toJson(app.getAdClient().info));
        // Clears the context first, so the null check below proves initAD set nothing rather than
        // seeing a context left over from startup.
        SdkContext.setContext(null);
        app.getAdClient().initAD();
        assertNull(SdkContext.getContext());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener record the call, since it can only
        // capture effectively final locals.
        boolean[] error = new boolean[1];
        assertNull(app.getAdClient().showSplashAd(activity, new FrameLayout(activity), new AdListener() {
            @Override
            public void onError() {
                error[0] = true;
            }
        }));
        // Passes only if onError ran before showSplashAd returned.
        assertTrue(error[0]);
    }
}
