/*
 * Handles a click in one of two ways fixed by the mode given at construction: mode 0 checks
 * whether READ_CONTACTS is granted to the target activity and passes it to the matching static
 * handler on AddPayerActivity, and mode 1 only dismisses the target dialog.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.view.View;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class ContactsPermissionListener implements View.OnClickListener {
    /**
     * Mode 0 needs an AddPayerActivity here, mode 1 a AlertDialog; a mismatch throws ClassCastException on
     * click.
     */
    public final Object target;
    public final int mode;

    public ContactsPermissionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0: {
                // 0 == permission granted
                if (ContextCompat.checkSelfPermission((AddPayerActivity) this.target, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    // The permission is checked again on every click, so a grant or revocation
                    // made after the listener was built takes effect on the next click.
                    AddPayerActivity.onContactsPermissionGranted((AddPayerActivity) this.target);
                } else {
                    AddPayerActivity.onContactsPermissionMissing((AddPayerActivity) this.target);
                }
                break;
            }
            case 1: ((AlertDialog) this.target).dismiss(); break;
            // Any other mode throws NullPointerException, at click time rather than at
            // construction.
            default: throw null;
        }
    }
}
