package app.listeners;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final i.b.k.g_2 dialog;

    /**
     * Only closes the dialog; this button takes no other action.
     */
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public CancelDialogClickListener(i.b.k.g_2 alertDialog) {
        this.dialog = alertDialog;
    }
}
