/*
 * Confirmation handler on the settings screen: a click dismisses the dialog, then calls
 * SettingActivity.requestAccountDeletion with the activity it was built with. Because of this
 * order, the dialog is closed before that call runs.
 */
package app.listeners;

import android.view.View;

import com.wellelin.moneytracker.Activities.SettingActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog, then calls back into the setting activity
 */
public final class SettingResetListener implements View.OnClickListener {
    
    public final SettingActivity activity;
    public final AlertDialog dialog;
    
    public SettingResetListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        SettingActivity.requestAccountDeletion(activity);
    }
}
