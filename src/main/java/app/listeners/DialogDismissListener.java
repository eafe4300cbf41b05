package app.listeners;

import android.view.View;

import i.b.k.g_2;

/**
 * Simple dismiss listener for dialogs
 */
public final class DialogDismissListener implements View.OnClickListener {
    
    public final g_2 dialog;
    
    public DialogDismissListener(g_2 dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        // Any click closes the dialog; the clicked view is never read.
        dialog.dismiss();
    }
}
