/*
 * Closes the given AlertDialog when the view it is attached to is clicked, and has no other
 * effect.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple cancel listener for dialogs
 */
public final class DialogCancelListener implements View.OnClickListener {
    
    public final AlertDialog dialog;
    
    public DialogCancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
