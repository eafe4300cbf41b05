/*
 * Click handler whose only action is dismissing the AlertDialog passed to its constructor; that
 * dialog must not be null.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Simple dismiss listener for dialogs
 */
public final class DialogDismissListener implements View.OnClickListener {
    
    public final AlertDialog dialog;
    
    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
