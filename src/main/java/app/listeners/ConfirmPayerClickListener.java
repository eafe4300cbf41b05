package app.listeners;

import android.view.View;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

public final class ConfirmPayerClickListener implements View.OnClickListener {
    public final AddPayerActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    /**
     * Closes the confirmation dialog first, then deletes the entry through the activity.
     */
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        AddPayerActivity.deleteEntry(this.activity);
    }

    public ConfirmPayerClickListener(AddPayerActivity addPayerActivity, androidx.appcompat.app.AlertDialog alertDialog) {
        this.activity = addPayerActivity;
        this.dialog = alertDialog;
    }
}
