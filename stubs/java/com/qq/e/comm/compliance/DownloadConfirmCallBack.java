package com.qq.e.comm.compliance;

/** Stand-in for the GDT ad SDK's answer to a download confirm. */
public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
