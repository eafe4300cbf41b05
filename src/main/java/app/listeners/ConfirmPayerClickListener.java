/*
 * On click, closes the confirmation dialog and then runs AddPayerActivity.deleteEntry on the
 * stored activity, so the dialog is already gone when that call starts.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

public final class ConfirmPayerClickListener implements View.OnClickListener {
    public final AddPayerActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        AddPayerActivity.deleteEntry(this.activity);
    }

    public ConfirmPayerClickListener(AddPayerActivity addPayerActivity, AlertDialog alertDialog) {
        this.activity = addPayerActivity;
        this.dialog = alertDialog;
    }
}
