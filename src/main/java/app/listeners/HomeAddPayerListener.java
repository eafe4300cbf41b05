/*
 * Opens AddPayerActivity from HomeActivity after a choice in a dialog: each mode dismisses the
 * dialog, then starts the activity for a result, with mode 0 sending "ToGive" true and mode 1
 * sending false.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.wellelin.moneytracker.Activities.HomeActivity;

import androidx.appcompat.app.AlertDialog;

/**
 * Same as the payer-details listener but without the auth and name extras; modes other than 0 or 1
 * throw NullPointerException.
 */
public final class HomeAddPayerListener implements View.OnClickListener {
    public final Object activity;
    /**
     * Cast only on click; a wrong type throws ClassCastException then.
     */
    public final Object dialog;
    public final int mode;

    public HomeAddPayerListener(int mode, Object activity, Object dialog) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            // The dialog is dismissed before the new activity is started, so it is already closed
            // when the new screen opens.
            case 0: {
                ((AlertDialog) this.dialog).dismiss();
                Intent intent = new Intent((HomeActivity) this.activity, AddPayerActivity.class);
                // Only this extra differs between the modes; both use request code 100, so that
                // code alone does not tell them apart.
                intent.putExtra("ToGive", true);
                ((HomeActivity) this.activity).startActivityForResult(intent, 100);
                break;
            }
            case 1: {
                ((AlertDialog) this.dialog).dismiss();
                Intent intent = new Intent((HomeActivity) this.activity, AddPayerActivity.class);
                intent.putExtra("ToGive", false);
                ((HomeActivity) this.activity).startActivityForResult(intent, 100);
                break;
            }
            default: throw null;
        }
    }
}
