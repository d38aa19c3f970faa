package com.youxiao.ssp.activity;

import android.app.Activity;

/** Stand-in for the SSP ad SDK's video content screen: a plain Activity. */
public class SSPVideoContentActivity extends Activity {
}
