package app.listeners;

import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    /**
     * Only closes the dialog; this button takes no other action.
     */
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(androidx.appcompat.app.AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
