/*
 * Closes the dialog and sends the user to the login screen, without touching stored preferences or
 * sign-in state.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellelin.moneytracker.Activities.MobileLoginActivity;
import com.wellelin.moneytracker.Activities.SettingActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog and opens the login screen in a fresh task
 */
public final class LogoutNavigateListener implements View.OnClickListener {
    
    public final SettingActivity activity;
    public final AlertDialog dialog;
    
    public LogoutNavigateListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        
        Intent intent = new Intent(activity, MobileLoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task first, so the login screen
        // becomes its only activity, and finish() ends the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
