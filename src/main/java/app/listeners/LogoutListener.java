/*
 * Handles a confirmed logout from the settings screen. It closes the dialog, wipes all stored
 * preferences, runs further sign-out calls, and then replaces the task with the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellelin.moneytracker.Activities.MobileLoginActivity;
import com.wellelin.moneytracker.Activities.SettingActivity;

import app.preferences.AppPreferences;

import androidx.appcompat.app.AlertDialog;

import j.b.m0.u;

/**
 * Listener for logout confirmation
 */
public final class LogoutListener implements View.OnClickListener {
    
    public final SettingActivity activity;
    public final AlertDialog dialog;
    
    public LogoutListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        
        // Clear shared preferences
        if (AppPreferences.sharedPreferences != null) {
            // commit writes synchronously, so the cleared values are saved before the login screen
            // starts; a missing preferences object throws before any sign-out step runs.
            AppPreferences.sharedPreferences.edit().clear().commit();
        } else {
            throw new NullPointerException();
        }
        
        u.a().d();
        
        SettingActivity.performGoogleSignOut(activity);
        
        // Navigate to login
        Intent intent = new Intent(activity, MobileLoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes the existing task, so Back cannot return to
        // the settings screen after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
