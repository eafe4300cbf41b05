/*
 * Validates the add-payer dialog and, if the input passes, sends the new payer to the server. The
 * name must be non-empty and the phone number at least ten characters; the first field that fails
 * gets an error and focus, and the dialog stays open. Input that passes is stored on the activity
 * as tempName and tempAuth, and the dialog is closed. Then either an addPayer request is queued
 * with the activity as its callback or, with no network, a snackbar reports the missing
 * connection.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.network.ApiService;
import app.preferences.AppPreferences;
import app.ui.ViewIds;

import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.R;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class SavePayerClickListener implements View.OnClickListener {
    public final AddPayerActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        EditText editText = (EditText) this.activity.dialogView.findViewById(ViewIds.username);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mDialogView!!.username");
        // Only an empty string fails here; a name made only of spaces passes.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            EditText editText2 = (EditText) this.activity.dialogView.findViewById(ViewIds.username);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "mDialogView!!.username");
            editText2.setError("Please enter Name");
            ((EditText) this.activity.dialogView.findViewById(ViewIds.username)).requestFocus();
            return;
        }
        editText = (EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mDialogView!!.phonenumber");
        // Length is the only check, so any ten or more characters pass, digits or not. For
        // example, 1234567890 passes and 12345 fails.
        if (editText.getText().toString().length() < 10) {
            EditText editText3 = (EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber);
            Intrinsics.checkExpressionValueIsNotNull(editText3, "mDialogView!!.phonenumber");
            editText3.setError("Invalid Number");
            ((EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber)).requestFocus();
            return;
        }
        AddPayerActivity addPayerActivity = this.activity;
        editText = (EditText) this.activity.dialogView.findViewById(ViewIds.username);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mDialogView!!.username");
        addPayerActivity.tempName = editText.getText().toString();
        addPayerActivity = this.activity;
        editText = (EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mDialogView!!.phonenumber");
        addPayerActivity.tempAuth = editText.getText().toString();
        // The dialog is closed before the network check, so the entered values remain only in
        // tempName and tempAuth.
        this.dialog.dismiss();
        AddPayerActivity addPayerActivity2 = this.activity;
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(addPayerActivity2);
            JsonObject params = new JsonObject();
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            // Sends the stored auth_key, or an empty string when the preferences are not loaded.
            params.addProperty("auth_key", preferences == null ? "" : preferences.getString("auth_key", ""));
            params.addProperty("fullname", addPayerActivity2.tempName);
            params.addProperty("phone_number", addPayerActivity2.tempAuth);
            // gender is always sent empty.
            params.addProperty("gender", "");
            ApiService apiService = addPayerActivity2.apiService;
            if (apiService != null) {
                // The activity receives the server's reply, and a null apiService throws a
                // NullPointerException instead.
                apiService.addPayer(params).enqueue(addPayerActivity2);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Offline path: nothing is sent, and the internet error string is shown on the activity's
        // coordinator layout.
        MyApplication instance = MyApplication.getInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) addPayerActivity2.findCachedView(ViewIds.addpayercoordinatorlayout);
        Intrinsics.checkExpressionValueIsNotNull(coordinatorLayout, "addpayercoordinatorlayout");
        String string = addPayerActivity2.getResources().getString(R.string.error_internet);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.error_internet)");
        instance.showSnackbar(addPayerActivity2, coordinatorLayout, string);
    }

    public SavePayerClickListener(AddPayerActivity addPayerActivity, AlertDialog alertDialog) {
        this.activity = addPayerActivity;
        this.dialog = alertDialog;
    }
}
