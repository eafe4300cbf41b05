/*
 * Shows currency entries in a RecyclerView, one row per DataItem, with a name, a symbol and a
 * check mark on entries whose selected flag is true. onCreateViewHolder inflates a row and caches
 * its views in CurrencyViewHolder. onBindViewHolder fills those views and attaches a
 * CurrencyClickListener, which reports the row index back through the adapter's ItemClickHandler.
 * The list is stored as given, not copied, so the adapter must be notified after the caller
 * changes it.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import app.handlers.ItemClickHandler;

import com.wellelin.moneytracker.Data.DataItem;
import com.wellelin.moneytracker.R;

import java.util.List;

/**
 * Adapter for currency selection list
 */
public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder> {
    
    public final List<DataItem> itemList;
    public final ItemClickHandler listener;
    
    /**
     * Rejects a null list up front, so getItemCount and binding cannot fail on it; the listener is
     * stored as given and is only used when a row is tapped.
     */
    public CurrencyAdapter(ItemClickHandler listener, List<DataItem> itemList) {
        if (itemList == null) {
            throw new NullPointerException("itemList");
        }
        this.listener = listener;
        this.itemList = itemList;
    }
    
    @NonNull
    @Override
    public CurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleview_currencyitem, parent, false);
        return new CurrencyViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull CurrencyViewHolder holder, int position) {
        holder.nameView.setText(itemList.get(position).getCurrency_name());
        holder.symbolView.setText(itemList.get(position).getSymbol());
        
        // A new listener is attached on every bind because it captures the index at bind time; a
        // recycled row must not keep the index of the row it showed before.
        holder.layoutView.setOnClickListener(new CurrencyClickListener(this, position));
        
        boolean isSelected = itemList.get(position).getIsselected();
        // Both states are set on every bind because recycled rows keep their last visibility; GONE
        // also frees the icon's space in the row.
        holder.checkIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    
    /**
     * ViewHolder for currency item
     */
    public static final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView symbolView;
        public final LinearLayout layoutView;
        public final ImageView checkIcon;
        
        public CurrencyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.currencyname);
            symbolView = itemView.findViewById(ViewIds.symbol);
            layoutView = itemView.findViewById(ViewIds.linearlayout);
            checkIcon = itemView.findViewById(ViewIds.checkicon);
        }
    }
}
