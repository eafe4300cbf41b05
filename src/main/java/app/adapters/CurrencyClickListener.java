/*
 * Forwards a tap on a currency row to the adapter's ItemClickHandler, passing the row index that
 * was fixed when the listener was created during binding.
 */
package app.adapters;

import android.view.View;

/**
 * Click listener for currency selection
 */
public final class CurrencyClickListener implements View.OnClickListener {
    
    public final CurrencyAdapter adapter;
    public final int position;
    
    public CurrencyClickListener(CurrencyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
