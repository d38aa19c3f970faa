package app.banner;

import android.graphics.Bitmap;

/**
 * Banner 图片加载回调。
 */
public interface BannerImageListener {
    /**
     * Banner Bitmap 成功加载后调用。
     * @param position Banner 位置
     * @param bitmap 加载完成的 Bitmap
     */
    void onBitmapLoaded(int position, Bitmap bitmap);

    /**
     * 其他类型 Banner 资源加载后调用。
     * @param position Banner 位置
     * @param resource 加载的对象
     */
    void onObjectLoaded(int position, Object resource);
}
