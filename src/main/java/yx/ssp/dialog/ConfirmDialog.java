/*
 * Builds a plain vertical dialog with a title, a hint, and cancel and confirm buttons, and turns a
 * button press into one boolean callback. Callers set the texts with setContent and the receiver
 * with setCallback. Both can be done in any order before the dialog is used. A press made before
 * any callback is set is dropped.
 */
package yx.ssp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下载确认对话框：标题、提示、取消与确认按钮。
 */
public class ConfirmDialog extends Dialog {

    /**
     * isConfirm is true for the confirm button and false for the cancel button.
     */
    public interface ConfirmCallback {
        void onResult(boolean isConfirm);
    }

    private ConfirmCallback callback;
    private final TextView titleView;
    private final TextView tipsView;
    private final Button cancelButton;
    private final Button confirmButton;

    public ConfirmDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        tipsView = new TextView(activity);
        cancelButton = new Button(activity);
        confirmButton = new Button(activity);
        // Children are added as title, tips, cancel, confirm. The download-confirm test reads the
        // labels back in this same order.
        root.addView(titleView);
        root.addView(tipsView);
        root.addView(cancelButton);
        root.addView(confirmButton);
        // Both buttons go through answer, so the null check on callback lives in one place.
        cancelButton.setOnClickListener(v -> answer(false));
        confirmButton.setOnClickListener(v -> answer(true));
        setContentView(root);
    }

    private void answer(boolean isConfirm) {
        if (callback != null) callback.onResult(isConfirm);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void setContent(String title, String tips, String cancelText, String confirmText) {
        titleView.setText(title);
        tipsView.setText(tips);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
    }
}
