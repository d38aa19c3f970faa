/*
 * Play screen that reads a video from an Intent extra and shows only its title in a bare TextView.
 */
package com.ruifenglb.www.ui.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ruifenglb.www.App;
import com.ruifenglb.www.bean.VodBean;

/**
 * 播放页：显示视频标题。
 */
public class PlayActivity extends Activity {
    public static final String KEY_VOD = "vod";

    /**
     * The Intent is built from the application context, not an activity. Android refuses such a
     * start without FLAG_ACTIVITY_NEW_TASK, which is why the flag is added.
     */
    public static void start(VodBean vod) {
        Intent intent = new Intent(App.getInstance(), PlayActivity.class);
        intent.putExtra(KEY_VOD, vod);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        VodBean vod = (VodBean) getIntent().getSerializableExtra(KEY_VOD);
        // If the extra is missing, the TextView stays empty instead of throwing.
        if (vod != null) title.setText(vod.getTitle());
        setContentView(title);
    }
}
