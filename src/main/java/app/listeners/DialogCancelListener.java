package app.listeners;

import android.view.View;

import i.b.k.g_2;

/**
 * Simple cancel listener for dialogs
 */
public final class DialogCancelListener implements View.OnClickListener {
    
    public final g_2 dialog;
    
    public DialogCancelListener(g_2 dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        // Any click closes the dialog; the view argument is unused.
        dialog.dismiss();
    }
}
