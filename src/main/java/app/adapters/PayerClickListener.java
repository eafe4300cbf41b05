package app.adapters;

import android.view.View;

/**
 * Click listener for payer items
 */
public final class PayerClickListener implements View.OnClickListener {
    
    public final PayerAdapter adapter;
    public final int position;
    
    public PayerClickListener(PayerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        // Forwards the position captured at bind time to the adapter's handler.
        adapter.listener.onItemClick(position);
    }
}
