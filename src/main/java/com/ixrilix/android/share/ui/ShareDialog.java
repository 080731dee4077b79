package com.ixrilix.android.share.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The share dialog. Its close listener hears of the first dismiss only; every dismiss is passed
 * on to the dismiss listener.
 */
public class ShareDialog extends Dialog {

    public interface CloseListener {
        void onDialogClosed();
    }

    CloseListener closeListener;
    private OnDismissListener dismissListener;

    public ShareDialog(Context context) {
        super(context);
        // Registered through super, because the override below only stores its listener.
        super.setOnDismissListener(new DialogDismissListener(this));
    }

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        // Stored, not registered: this listener hears of a dismiss only through notifyDismissed.
        dismissListener = listener;
    }

    void notifyDismissed() {
        if (dismissListener != null)
            dismissListener.onDismiss(this);
    }
}
