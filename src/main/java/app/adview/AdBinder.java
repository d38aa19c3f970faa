/*
 * Supplies a multitype ItemViewBinder that shows a StartBean.Ad item as an inflated ad layout in a
 * RecyclerView list. The holder looks up the AdWebView once when it is created, and binding reads
 * nothing from the item.
 */
package app.adview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ruifenglb.www.ad.AdWebView;
import com.ruifenglb.www.bean.StartBean;
import com.sobobo.zhize.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 占位广告绑定器。
 * 用于在列表中显示广告占位布局。
 */
public class AdBinder extends ItemViewBinder<StartBean.Ad, AdBinder.AdViewHolder> {

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new AdViewHolder(inflater.inflate(R.layout.item_ads, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdViewHolder holder, @NonNull StartBean.Ad item) {
    }

    /**
     * 广告项 ViewHolder，持有 AdWebView 引用。
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final AdWebView adWebView;

        /**
         * @param itemView 广告项根视图
         */
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding does not repeat the view search.
            adWebView = itemView.findViewById(R.id.adWebView);
        }
    }
}
