package com.qq.e.comm.compliance;

import android.app.Activity;

/** Stand-in for the GDT ad SDK's download confirm hook, which that SDK calls before a download. */
public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
