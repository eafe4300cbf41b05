/*
 * After a suggestion is chosen, finds the client whose full name equals the text now in the box
 * and copies that client's auth value into the activity's clientAuth.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class PayerItemClickListener implements AdapterView.OnItemClickListener {

    public final AddPayerActivity activity;
    public final AutoCompleteTextView view;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Linear scan that stops at the first exact, case-sensitive match. With no match,
        // clientAuth keeps its previous value, and a null client list throws a
        // NullPointerException.
        int i = 0;
        Collection collection = this.activity.clients;
        if (collection != null) {
            int size = collection.size();
            while (true) {
                if (i < size) {
                    if (this.view.getText().toString().equals(this.activity.clients.get(i).getFullname())) {
                        AddPayerActivity addPayerActivity = this.activity;
                        addPayerActivity.clientAuth = addPayerActivity.clients.get(i).getClient_auth();
                        break;
                    } else {
                        i++;
                    }
                } else {
                    break;
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public PayerItemClickListener(AddPayerActivity addPayerActivity, AutoCompleteTextView autoCompleteTextView) {
        this.activity = addPayerActivity;
        this.view = autoCompleteTextView;
    }
}
