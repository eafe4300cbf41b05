/*
 * Handles a Dexter request for several permissions on behalf of AddPayerActivity, and opens the
 * contact picker only when every permission is granted.
 */
package app.listeners;

import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PayerPermissionsListener implements MultiplePermissionsListener {
    public final AddPayerActivity activity;

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // No rationale is shown to the user; the request simply continues. A null argument throws
        // through Kotlin's parameter check.
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "permissions");
            throw null;
        } else if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        } else {
            Intrinsics.checkNotNullParameter(permissionToken, "token");
            throw null;
        }
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport == null) {
            Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
            throw null;
        } else if (multiplePermissionsReport.areAllPermissionsGranted()) {
            AddPayerActivity.pickContact(this.activity);
        }
    }

    public PayerPermissionsListener(AddPayerActivity addPayerActivity) {
        this.activity = addPayerActivity;
    }
}
