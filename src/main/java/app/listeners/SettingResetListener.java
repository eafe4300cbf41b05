package app.listeners;

import android.view.View;

import com.wellelin.moneytracker.Activities.SettingActivity;

import i.b.k.g_2;

/**
 * Dismisses the dialog, then calls back into the setting activity
 */
public final class SettingResetListener implements View.OnClickListener {
    
    public final SettingActivity activity;
    public final g_2 dialog;
    
    public SettingResetListener(SettingActivity activity, g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        // Dismiss before requestAccountDeletion, so the dialog is already closed before any work
        // that call starts.
        dialog.dismiss();
        SettingActivity.requestAccountDeletion(activity);
    }
}
