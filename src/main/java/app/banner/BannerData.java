package app.banner;

/**
 * Banner 数据契约，供适配器获取展示信息。
 */
public interface BannerData {
    /** @return Banner 图片地址 */
    String getImageUrl();

    /** @return Banner 标题 */
    String getTitle();
}
