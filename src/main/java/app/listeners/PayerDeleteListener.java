/*
 * Confirms a deletion from the payer details screen: the click closes the dialog and then passes
 * the stored entryId, together with the activity, to PayerDetailsActivity.deleteEntry.
 */
package app.listeners;

import android.view.View;

import com.wellelin.moneytracker.Activities.PayerDetailsActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses the dialog, then hands the stored string to the payer details activity
 */
public final class PayerDeleteListener implements View.OnClickListener {
    
    public final PayerDetailsActivity activity;
    public final AlertDialog dialog;
    public final String entryId;
    
    public PayerDeleteListener(PayerDetailsActivity activity, AlertDialog dialog, String entryId) {
        this.activity = activity;
        this.dialog = dialog;
        this.entryId = entryId;
    }
    
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before deleteEntry runs, so it is already closed while the entry
        // is handled.
        dialog.dismiss();
        PayerDetailsActivity.deleteEntry(activity, entryId);
    }
}
