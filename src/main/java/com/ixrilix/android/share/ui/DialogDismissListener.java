/*
 * Relays a dialog dismissal to its ShareDialog: the close listener fires once and is then cleared
 * so a later dismissal cannot call it again, while notifyDismissed runs every time.
 */
package com.ixrilix.android.share.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final ShareDialog owner;

    DialogDismissListener(ShareDialog dialog) {
        this.owner = dialog;
    }

    public void onDismiss(DialogInterface dialog) {
        if (this.owner.closeListener != null) {
            this.owner.closeListener.onDialogClosed();
            this.owner.closeListener = null;
        }
        this.owner.notifyDismissed();
    }
}
