/*
 * When an item in the name suggestions is picked, matches the box's current text against each
 * client's full name and stores the matching client's auth value in clientAuth.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class PayerNameItemClickListener implements AdapterView.OnItemClickListener {

    public final AddPayerActivity activity;
    public final AutoCompleteTextView view;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Searches in list order and takes only the first equal full name. If no name matches,
        // clientAuth is left as it was, and a missing client list throws a NullPointerException.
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

    public PayerNameItemClickListener(AddPayerActivity addPayerActivity, AutoCompleteTextView autoCompleteTextView) {
        this.activity = addPayerActivity;
        this.view = autoCompleteTextView;
    }
}
