/*
 * Handles the two choices of a dialog opened from PayerDetailsActivity. Each choice dismisses the
 * dialog, then starts AddPayerActivity with request code 100, passing the activity's clientAuth
 * and payerName. Mode 0 sends ToGive as true and mode 1 sends it as false; any other mode throws a
 * NullPointerException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.wellelin.moneytracker.Activities.PayerDetailsActivity;

import androidx.appcompat.app.AlertDialog;

public final class PayerDetailsAddPayerListener implements View.OnClickListener {
    /**
     * Held as Object and cast on each click, so it must be a PayerDetailsActivity or the click
     * fails with a ClassCastException.
     */
    public final Object activity;
    public final Object dialog;
    public final int mode;

    public PayerDetailsAddPayerListener(int mode, Object activity, Object dialog) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                ((AlertDialog) this.dialog).dismiss();
                Intent intent = new Intent((PayerDetailsActivity) this.activity, AddPayerActivity.class);
                intent.putExtra("ToGive", true);
                intent.putExtra("Client_Auth", ((PayerDetailsActivity) this.activity).clientAuth);
                intent.putExtra("Name", ((PayerDetailsActivity) this.activity).payerName);
                ((PayerDetailsActivity) this.activity).startActivityForResult(intent, 100);
                break;
            }
            case 1: {
                ((AlertDialog) this.dialog).dismiss();
                Intent intent = new Intent((PayerDetailsActivity) this.activity, AddPayerActivity.class);
                intent.putExtra("ToGive", false);
                intent.putExtra("Client_Auth", ((PayerDetailsActivity) this.activity).clientAuth);
                intent.putExtra("Name", ((PayerDetailsActivity) this.activity).payerName);
                ((PayerDetailsActivity) this.activity).startActivityForResult(intent, 100);
                break;
            }
            default: throw null;
        }
    }
}
