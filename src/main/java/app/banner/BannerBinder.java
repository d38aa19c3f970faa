/*
 * Binds a BannerBean row in a multitype list to a carousel of its VodBean entries and opens
 * playback when a page is clicked. configure is meant to be called before binding: it stores the
 * image-load listener that each bind passes to a new VodBannerAdapter, and it may pick one ad from
 * the cached startup data by type. Binding starts autoplay, combines two page transformers and
 * hides the holder's ad WebView.
 */
package app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ruifenglb.www.ad.AdWebView;
import com.ruifenglb.www.bean.BannerBean;
import com.ruifenglb.www.bean.StartBean;
import com.ruifenglb.www.bean.VodBean;
import com.ruifenglb.www.ui.play.PlayActivity;
import com.sobobo.zhize.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.core.AdClient;

import app.store.AppCache;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Banner 绑定器，将点播数据渲染为轮播图并处理广告场景。
 */
public class BannerBinder extends ItemViewBinder<BannerBean, BannerBinder.BannerPageHolder> implements OnBannerListener<VodBean> {
    /**
     * Banner 页面 ViewHolder，缓存轮播图与广告容器。
     */
    public static class BannerPageHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final Banner banner;
        @NonNull
        public final AdWebView adWebView;
        @NonNull
        public final FrameLayout adRootView;
        /**
         * @param itemView Banner 场景根视图
         */
        public BannerPageHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.item_banner);
            adWebView = itemView.findViewById(R.id.adWebView);
            // All three views are looked up once when the holder is created and reused across
            // binds.
            adRootView = itemView.findViewById(R.id.adRootView);
        }
    }
    public SSPAd sspAd;
    public AdClient adClient;
    public BannerImageListener listener;
    /**
     * Filled only by configure, and left as it was when the requested ad slot is missing.
     */
    public StartBean.Ad adData;

    /**
     * 获取适合当前 Banner 的宽度（屏幕宽度的 8/10）。
     */
    public int getBannerWidth(Context context) {
        // Multiplies before dividing to keep precision: a width of 1085 gives 8680/10 = 868,
        // whereas dividing first would give 864.
        return context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
    }

    @NonNull
    @Override
    public BannerPageHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull  ViewGroup parent) {
        return new BannerPageHolder( inflater.inflate(R.layout.item_banner, parent, false));
    }

    /**
     * 绑定 Banner 数据，设置切换动画、指示器与点击监听，并隐藏广告 WebView。
     * @param holder BannerPageHolder
     * @param item BannerBean，包含点播列表
     */
    @Override
    public void onBindViewHolder(@NonNull  BannerPageHolder holder, @NonNull BannerBean item) {
        // ViewPager2 rejects an offscreen limit of 0, so an empty list skips this; otherwise every
        // page is kept created, so 5 entries keep all 5 pages alive.
        if (item.getVodList().size() > 0) {
            holder.banner.getViewPager2().setOffscreenPageLimit(item.getVodList().size());
        }
        holder.banner.addPageTransformer(new AlphaPageTransformer());
        holder.banner.addPageTransformer(new DepthPageTransformer());
        // A new adapter is created on every bind and carries whatever listener configure last
        // stored; the adapter tolerates a null listener.
        holder.banner
                .setAdapter(new VodBannerAdapter(item.getVodList(), listener))
                .setIndicator(new CircleIndicator(holder.banner.getContext()));
        // Clicks arrive at OnBannerClick below with the page's VodBean.
        holder.banner.setOnBannerListener(this);
        holder.banner.start();
        holder.adWebView.setVisibility(View.GONE);
    }

    /**
     * 配置 Banner 图片加载监听与广告数据。
     * @param listener Banner 图片加载监听
     * @param type 广告类型标识
     * @return 当前绑定器
     */
    public BannerBinder configure(BannerImageListener listener, int type) {
        this.listener = listener;
        // -1 means no ad lookup, and adData keeps its previous value.
        if (type == -1) {
            return this;
        }
        // Read once before the type checks; each branch then guards against missing startup data
        // or a missing slot before copying the ad.
        StartBean startBean = AppCache.Companion.getInstance().getStartBean("");
        if (type == 0) {
            if (startBean != null && startBean.getAds() != null && startBean.getAds().getTypeZeroAd() != null) {
                adData = startBean.getAds().getTypeZeroAd();
            }
        }
        else if (type == 1) {
            if (startBean != null && startBean.getAds() != null && startBean.getAds().getTypeOneAd() != null) {
                adData = startBean.getAds().getTypeOneAd();
            }
        }
        else if (type == 2) {
            if (startBean != null && startBean.getAds() != null && startBean.getAds().getTypeTwoAd() != null) {
                adData = startBean.getAds().getTypeTwoAd();
            }
        }else if (type == 3) {
            if (startBean != null && startBean.getAds() != null && startBean.getAds().getTypeThreeAd() != null) {
                adData = startBean.getAds().getTypeThreeAd();
            }
        }
        else if (type == 4) {
            if (startBean != null && startBean.getAds() != null && startBean.getAds().getTypeFourAd() != null) {
                adData = startBean.getAds().getTypeFourAd();
            }
        }
        // Types outside -1 through 4 fall through with adData unchanged; returning this lets the
        // call be chained.
        return this;
    }

    /**
     * 点击 Banner 时，若视频 id 大于 0 则打开播放页。
     * @param data 当前 Banner 对应的数据
     * @param position Banner 位置
     */
    @Override
    public void OnBannerClick(VodBean data, int position) {
        // Ad pages in the adapter use id -1, so this check keeps ad taps from opening the player;
        // an id of 0 is ignored too.
        if (data.getVodId() > 0) {
            PlayActivity.start(data);
        } 
    }
}
