/*
 * Dispatches clicks from the payer details screen's settings, back and add buttons by a fixed mode
 * number. Each instance holds its mode and target, and onClick casts the target to
 * PayerDetailsActivity, so any other target type fails with a ClassCastException.
 */
package com.wellelin.moneytracker.Activities;

import android.content.Intent;
import android.view.View;

// Click handler for the payer details screen: 0 opens settings, 1 goes back, 2 shows the add-entry dialog
public final class ButtonActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ButtonActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent((PayerDetailsActivity)target, SettingActivity.class);
                ((PayerDetailsActivity)target).startActivity(intent);
                return;
            case 1:
                ((PayerDetailsActivity)target).onBackPressed();
                return;
            case 2:
                PayerDetailsActivity.showAddEntryDialog((PayerDetailsActivity)target);
                return;
            default:
                // Any mode other than 0, 1 or 2 reaches this line, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
