/*
 * Closes the dialog it was built with on every click of the view; it has no other effect.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
