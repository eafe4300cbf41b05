package app.listeners;

import android.view.View;

import i.b.k.g_2;

/**
 * Simple close listener for dialogs
 */
public final class DialogCloseListener implements View.OnClickListener {
    
    public final g_2 dialog;
    
    public DialogCloseListener(g_2 dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        // Closes the dialog on any click; the view argument is unused.
        dialog.dismiss();
    }
}
