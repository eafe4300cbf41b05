/*
 * Dispatches home-screen button clicks by a mode fixed at construction: mode 0 opens
 * SettingActivity, and modes 1 and 2 both show the add-entry dialog.
 */
package com.wellelin.moneytracker.Activities;

import android.content.Intent;
import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as Object and cast to HomeActivity on each click, so any other type fails with
     * ClassCastException.
     */
    public final Object activity;


    @Override
    public final void onClick(View it) {
        switch(this.mode){
            case 0:
                final Intent intent = new Intent((HomeActivity)  this.activity, SettingActivity.class);
                ((HomeActivity)  this.activity).startActivity(intent);
                break;

            case 1:
                HomeActivity.showAddEntryDialog((HomeActivity) activity);
                break;

            case 2:
                HomeActivity.showAddEntryDialog((HomeActivity) activity);
                break;

            default:
                throw null;

        }

    }

    public HomeClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
