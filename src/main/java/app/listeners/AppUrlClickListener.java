/*
 * Opens the link stored under app_url in a JSON object when the view is clicked, closing the
 * dialog first.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wellelin.moneytracker.Activities.HomeActivity;

import org.json.JSONObject;

public final class AppUrlClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final JSONObject appObject;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        // Dismissed before the link is read, so the dialog closes even if opening the link fails.
        this.dialog.dismiss();
        Intent intent;
        try {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(this.appObject.getString("app_url")));
            try {
                // When no app can handle the link, the click does nothing further.
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } catch (Throwable th) {
            // Anything else, such as a JSONException for a missing app_url, reaches the caller
            // unwrapped.
            throw rethrow(th);
        }
    }

    // Throws the given throwable unchanged, including checked exceptions such as JSONException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public AppUrlClickListener(HomeActivity homeActivity, AlertDialog alertDialog, JSONObject jSONObject) {
        this.activity = homeActivity;
        this.dialog = alertDialog;
        this.appObject = jSONObject;
    }
}
