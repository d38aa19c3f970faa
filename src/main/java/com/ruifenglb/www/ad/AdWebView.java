/*
 * A WebView subclass used in ad rows. It offers only the (Context, AttributeSet) constructor,
 * which is the one layout inflation calls.
 */
package com.ruifenglb.www.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 列表中展示广告的 WebView。
 */
public class AdWebView extends WebView {
    public AdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
