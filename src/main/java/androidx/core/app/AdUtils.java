/*
 * Loads an app configuration from an asset, runs its text through the native MethodTools2.method02
 * and parses the result with Gson into an Info holder. The other methods then use that holder's
 * IDs to initialise and log in to the ad SDK and to request ads. The constructor must finish
 * first, since every method reads info. Each show method checks its ID first: if the ID is empty,
 * it calls the caller's AdListener.onError and returns null. Otherwise it creates an AdClient,
 * starts the request and returns the client, mapping only some SDK events back to the listener.
 */
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.youxiao.ssp.activity.SSPVideoContentActivity;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;
import com.youxiao.ssp.ad.listener.RewardVideoAdAdapter;
import com.youxiao.ssp.base.listener.LoginCallback;
import com.youxiao.ssp.core.SSPSdk;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AdUtils {

    /**
     * Parsed configuration; the constructor never leaves it null, though any of its fields may be.
     */
    public Info info;
    public Context context;

    public AdUtils(Context context){
        this.context = context;
        // readAsset returns "" on any failure, and Gson yields null for empty input, which leads
        // to the fallback below.
        String config = readAsset(context,"appconfig");
        info = new Gson().fromJson(config, Info.class);
        // After the toast and log, an empty Info makes every ID getter return null, so each show
        // method takes its error path instead of throwing.
        if(info==null){
            Toast.makeText(context,"应用授权失败,请联系QQ:10001",Toast.LENGTH_LONG).show();
            Log.e("info","应用授权失败,请联系QQ:10001");
            info = new Info();
        }
    }

    // Reads an asset file and decodes its content through the native library
    public final String readAsset(Context context, String fileName) {
        // Declared outside try so finally can close whichever readers were opened, even if open or
        // readLine throws.
        BufferedReader bufferedReader = null;
        InputStreamReader inputReader = null;
        try {
            inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            bufferedReader = new BufferedReader(inputReader);
            String line = "";
            StringBuffer sb = new StringBuffer();
            // readLine drops line terminators, so lines "ab" and "cd" are joined as "abcd" before
            // decoding.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            String url = MethodTools2.method02(sb.toString());
            return url;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Null checks cover the case where open threw before either reader existed.
                if(bufferedReader!=null){
                    bufferedReader.close();
                }
                if(inputReader!=null){
                    inputReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns "" only when info is null; an absent field still returns null.
     */
    public String getBaseUrl(){
        if(info!=null){
            return info.getBASE_URL_ENC();
        }
        return "";
    }

    public String getUMENG(){
        if(info!=null){
            return info.getUMENG();
        }
        return "";
    }

    public void initAD() {
        // TextUtils.isEmpty treats null and "" alike, so a missing MediaId skips SDK setup
        // entirely.
        if(!TextUtils.isEmpty(info.getMediaId())){
            SSPSdk.setDownloadConfirmPolicy(3);
            SSPSdk.setReqPermission(false);
            SSPSdk.init(context, info.getMediaId(), true);
        }
    }

    public void loginAD(String userId,String userName) {
        if(!TextUtils.isEmpty(info.getMediaId())){
            // userId fills both of the first two arguments; the empty callbacks mean the login
            // result is ignored.
            SSPSdk.login(userId, userId, userName, new LoginCallback() {
                @Override
                public void suc(String memberId) {

                }

                @Override
                public void fail(String msg) {

                }
            });
        }
    }

    /**
     * Opens the SDK content activity with no ID check, unlike the show methods.
     */
    public void showGameActivity(Activity activity){
        Intent intent = new Intent(activity, SSPVideoContentActivity.class);
        activity.startActivity(intent);
    }

    public Fragment getAdFragment(){
        return SSPSdk.getContent();
    }

    public AdClient showSplashAd(Activity activity, ViewGroup viewGroup,AdListener listener) {
        // Reported synchronously, so the caller must handle both the callback and a null return.
        if(TextUtils.isEmpty(info.getSplashAdID())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // SDK errors map to onError and dismissal maps to onComplete; onShow is never called for
        // splash ads.
        client.requestSplashAd(viewGroup, info.getSplashAdID(), new AdLoadAdapter() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                listener.onError();
            }

            @Override
            public void onAdDismiss(SSPAd ad) {
                super.onAdDismiss(ad);
                listener.onComplete();
            }
        });
        return client;
    }

    public AdClient showBannerAd(Activity activity,ViewGroup viewGroup, AdListener listener) {
        if(TextUtils.isEmpty(info.getBannerADId())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // A plain adapter is passed, so after a successful request the listener receives no
        // callback at all.
        client.requestBannerAd(viewGroup,info.getBannerADId(), new AdLoadAdapter());
        return client;
    }

    public AdClient showInteractionAd(Activity activity,AdListener listener) {
        if(TextUtils.isEmpty(info.getInteractionAdID())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // Only display is forwarded; errors after the request never reach the listener.
        client.requestInteractionAd(info.getInteractionAdID(), new AdLoadAdapter(){
            @Override
            public void onAdShow(SSPAd ad) {
                super.onAdShow(ad);
                listener.onShow();
            }
        });
        return client;
    }

    public AdClient showRewardAd(Activity activity, AdListener listener) {
        if(TextUtils.isEmpty(info.getRewardAdID())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // onComplete fires only when a reward is granted; rewardType is not passed on, and load
        // errors are not reported.
        client.requestRewardAd(info.getRewardAdID(), new RewardVideoAdAdapter(){
            @Override
            public void onReward(int rewardType) {
                super.onReward(rewardType);
                listener.onComplete();
            }
        });
        return client;
    }

    public AdClient showFullScreenVideoAd(Activity activity, AdListener listener) {
        if(TextUtils.isEmpty(info.getFullScreenVideoAdID())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // As with banners, the listener hears only about an empty ID.
        client.requestFullScreenVideoAd(info.getFullScreenVideoAdID(), new AdLoadAdapter());
        return client;
    }

    public AdClient showFeedAd(Activity activity, AdListener listener) {
        if(TextUtils.isEmpty(info.getFeedAdID())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // Feed ads are requested through the interaction-ad call.
        client.requestInteractionAd(info.getFeedAdID(), new AdLoadAdapter(){
            @Override
            public void onAdShow(SSPAd ad) {
                super.onAdShow(ad);
                listener.onShow();
            }
        });
        return client;
    }

    public AdClient showExpressAd( Activity activity,ViewGroup viewGroup,AdListener listener) {
        if(TextUtils.isEmpty(info.getExpressAdId())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // The viewGroup is filled only once the ad loads; onComplete and onShow are never called
        // here.
        client.requestExpressAd(info.getExpressAdId(), new AdLoadAdapter(){
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                listener.onError();
            }

            @Override
            public void onAdLoad(SSPAd ad) {
                super.onAdLoad(ad);
                // Clearing first means repeated calls leave only the newest ad in the container.
                viewGroup.removeAllViews();
                viewGroup.addView(ad.getView());
                // Registration happens after the view is attached, with a plain adapter, so later
                // ad events are not forwarded.
                client.registerView(viewGroup,ad.getAdInfo(), new AdLoadAdapter());
            }
        });
        return client;
    }

    public AdClient showExpressDrawFeedAd(Activity activity, ViewGroup viewGroup, AdListener listener) {
        if(TextUtils.isEmpty(info.getExpressDrawFeedAdId())) {
            listener.onError();
            return null;
        }
        AdClient client = new AdClient(activity);
        // Same flow as showExpressAd, but using the draw-feed ID and request.
        client.requestExpressDrawFeedAd(info.getExpressDrawFeedAdId(), new AdLoadAdapter(){

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                listener.onError();
            }

            @Override
            public void onAdLoad(SSPAd ad) {
                super.onAdLoad(ad);
                viewGroup.removeAllViews();
                viewGroup.addView(ad.getView());
                client.registerView(viewGroup,ad.getAdInfo(), new AdLoadAdapter());
            }
        });
        return client;
    }

    /**
     * The caller's adapter gets every SDK event and must attach the view itself; an empty ID is
     * reported as onError with code 0.
     */
    public AdClient getExpressAd(Activity activity,AdLoadAdapter adapter) {
        if(TextUtils.isEmpty(info.getExpressAdId())) {
            adapter.onError(0,"id为空");
            return null;
        }
        AdClient client = new AdClient(activity);
        client.requestExpressAd(info.getExpressAdId(), adapter);
        return client;
    }

}
