/*
 * Dismisses the held AlertDialog on click and does nothing else, the same behaviour as the cancel
 * and dismiss listeners.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple close listener for dialogs
 */
public final class DialogCloseListener implements View.OnClickListener {
    
    public final AlertDialog dialog;
    
    public DialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
