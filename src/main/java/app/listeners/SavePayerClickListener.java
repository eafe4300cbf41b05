package app.listeners;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.api.ApiService;
import app.preferences.AppPreferences;
import app.ui.ViewIds;

import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.R;

/**
 * Validates the add-payer dialog, stores the entered values on the activity, and sends them to the
 * server when online.
 */
public final class SavePayerClickListener implements View.OnClickListener {
    public final AddPayerActivity activity;
    public final i.b.k.g_2 dialog;

    @Override
    public final void onClick(View v) {
        EditText editText = (EditText) this.activity.dialogView.findViewById(ViewIds.username);
        m.l.b.c.b(editText, "mDialogView!!.username");
        // The name is checked before the phone number, so only the first failing field shows an
        // error and takes focus.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            EditText editText2 = (EditText) this.activity.dialogView.findViewById(ViewIds.username);
            m.l.b.c.b(editText2, "mDialogView!!.username");
            editText2.setError("Please enter Name");
            ((EditText) this.activity.dialogView.findViewById(ViewIds.username)).requestFocus();
            return;
        }
        editText = (EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber);
        m.l.b.c.b(editText, "mDialogView!!.phonenumber");
        // Only the length is checked, so any text of ten or more characters passes.
        if (editText.getText().toString().length() < 10) {
            EditText editText3 = (EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber);
            m.l.b.c.b(editText3, "mDialogView!!.phonenumber");
            editText3.setError("Invalid Number");
            ((EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber)).requestFocus();
            return;
        }
        AddPayerActivity addPayerActivity = this.activity;
        editText = (EditText) this.activity.dialogView.findViewById(ViewIds.username);
        m.l.b.c.b(editText, "mDialogView!!.username");
        // Values are copied to the activity before the dialog closes, so they are kept after the
        // dismissal below.
        addPayerActivity.tempName = editText.getText().toString();
        addPayerActivity = this.activity;
        editText = (EditText) this.activity.dialogView.findViewById(ViewIds.phonenumber);
        m.l.b.c.b(editText, "mDialogView!!.phonenumber");
        addPayerActivity.tempAuth = editText.getText().toString();
        // The dialog closes whether or not the device is online. When offline, only the snackbar
        // below is shown.
        this.dialog.dismiss();
        AddPayerActivity addPayerActivity2 = this.activity;
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(addPayerActivity2);
            j.e.c.r params = new j.e.c.r();
            SharedPreferences preferences = AppPreferences.preferences;
            // Without stored preferences, the auth key is sent as an empty string.
            params.e("auth_key", preferences == null ? "" : preferences.getString("auth_key", ""));
            params.e("fullname", addPayerActivity2.tempName);
            params.e("phone_number", addPayerActivity2.tempAuth);
            // Gender is always sent empty.
            params.e("gender", "");
            ApiService apiService = addPayerActivity2.apiService;
            if (apiService != null) {
                apiService.addPayer(params).G(addPayerActivity2);
                // Returning here keeps the offline snackbar from showing once a request has
                // started.
                return;
            } else {
                m.l.b.c.e();
                throw null;
            }
        }
        MyApplication instance = MyApplication.getInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) addPayerActivity2.findCachedView(ViewIds.addpayercoordinatorlayout);
        m.l.b.c.b(coordinatorLayout, "addpayercoordinatorlayout");
        String string = addPayerActivity2.getResources().getString(R.string.error_internet);
        m.l.b.c.b(string, "resources.getString(R.string.error_internet)");
        instance.showSnackbar(addPayerActivity2, coordinatorLayout, string);
    }

    public SavePayerClickListener(AddPayerActivity addPayerActivity, i.b.k.g_2 alertDialog) {
        this.activity = addPayerActivity;
        this.dialog = alertDialog;
    }
}
