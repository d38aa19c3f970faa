/*
 * Renders each VodBean of a carousel either as a third-party express ad or as a rounded,
 * center-cropped image loaded with Glide. onBindView makes the choice per page from the vod id: -1
 * selects the ad container, and every other id selects the image. Successful image loads are
 * reported to the optional BannerImageListener with the page position, while failures are not
 * reported.
 */
package app.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.AdListener;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ruifenglb.www.App;
import com.ruifenglb.www.bean.VodBean;
import com.sobobo.zhize.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youxiao.ssp.ad.bean.SSPAd;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Banner 适配器，统一处理广告与点播条目加载逻辑。
 */
public class VodBannerAdapter extends BannerAdapter<VodBean, VodBannerAdapter.BannerViewHolder> {
    public static int VIEW_TYPE_AD = 1;
    public static int VIEW_TYPE_VOD = 2;

    /**
     * Banner 视图持有者，缓存轮播图与广告容器。
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final FrameLayout adView;

        /**
         * @param view Banner 子项根视图
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView =  view.findViewById(R.id.imageView);
            // Both views come from one layout, and onBindView toggles their visibility because
            // holders are reused between ad pages and image pages.
            adView =  view.findViewById(R.id.adView);
        }
    }

    public SSPAd sspAd;
    public List<VodBean> vods;
    public BannerImageListener listener;
    public VodBannerAdapter(List<VodBean> datas, BannerImageListener listener) {
        super(datas);
        // Keeps the same list reference handed to the superclass constructor.
        this.vods = datas;
        this.listener = listener;
    }

    @Override
    public void onBindView(BannerViewHolder holder, VodBean data, int position, int size) {
        // id 为 -1 的条目展示信息流广告
        if (data.getVodId() == -1) {
            holder.imageView.setVisibility(View.GONE);
            holder.adView.setVisibility(View.VISIBLE);
            // The view's context is cast to Activity, so the banner must sit in an Activity
            // context or this cast throws ClassCastException.
            App.getInstance().getAdClient().showExpressAd((Activity) holder.adView.getContext(), holder.adView, new AdListener() {
                @Override public void onShow() { super.onShow(); }
                @Override public void onError() {}
            });
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.adView.setVisibility(View.GONE);
            // CenterCrop runs first, then all four corners are rounded with radius 1 and zero
            // margin.
            MultiTransformation<Bitmap> roundedCorners = new MultiTransformation<>(new CenterCrop(),
                    new RoundedCornersTransformation(1, 0, RoundedCornersTransformation.CornerType.ALL));
            // asBitmap makes the listener receive a Bitmap; DiskCacheStrategy.ALL caches both the
            // source and the transformed result, and placeholderRes shows until loading finishes.
            Glide.with(holder.imageView.getContext())
                    .asBitmap()
                    .load(data.getImageUrl())
                    .sizeMultiplier(1.0F)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .placeholder(placeholderRes)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) listener.onBitmapLoaded(position, resource);
                            // Returning false lets Glide still place the bitmap into the ImageView
                            // after the listener is notified.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and the listener
                            // gets no callback.
                            return false;
                        }
                    })
                    .into(holder.imageView);
        }
    }

    /**
     * Read at every bind, so changing it affects only images loaded afterwards.
     */
    public int placeholderRes = R.drawable.blur_bg;
    public boolean useAd = false;
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so ad pages and image pages share one inflated layout.
        return new BannerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_item,
                        parent, false));
    }

}
