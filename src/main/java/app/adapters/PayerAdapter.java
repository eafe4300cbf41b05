/*
 * Lists payers in a RecyclerView, each row showing a name, whether money is to be taken or given,
 * and the absolute net amount prefixed with the currency symbol from AppPreferences. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder. Each bound row gets a
 * PayerClickListener that reports its index to the ItemClickHandler. The UserRecord totals are
 * strings and are parsed again on every bind.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import app.database.UserRecord;
import app.handlers.ItemClickHandler;
import app.preferences.AppPreferences;

import com.wellelin.moneytracker.R;

import java.util.List;

/**
 * Adapter for displaying payer/contact items
 */
public final class PayerAdapter extends RecyclerView.Adapter<PayerAdapter.PayerViewHolder> {
    
    public final List<UserRecord> itemList;
    public final ItemClickHandler listener;
    
    public PayerAdapter(ItemClickHandler listener, List<UserRecord> itemList) {
        if (itemList == null) {
            throw new NullPointerException("itemList");
        }
        this.listener = listener;
        this.itemList = itemList;
    }
    
    @NonNull
    @Override
    public PayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleview_item, parent, false);
        return new PayerViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull PayerViewHolder holder, int position) {
        // Both totals must parse as numbers; a null or non-numeric string makes Double.parseDouble
        // throw while the row is being bound.
        double toGive = Double.parseDouble(itemList.get(position).totalGive);
        double toTake = Double.parseDouble(itemList.get(position).totalTake);
        double balance = toTake - toGive;
        
        // A zero balance falls into the To Give branch. Example: totalTake 100 and totalGive 150.5
        // give a balance of -50.5, so the row reads To Give on the light red background.
        if (balance > 0) {
            holder.statusView.setText("To Take");
            holder.payerBox.setBackgroundResource(R.color.color_entrybox);
        } else {
            holder.statusView.setText("To Give");
            holder.payerBox.setBackgroundResource(R.color.colorLightRed);
        }
        
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        // When no preferences are loaded the symbol is empty and the text starts with a space.
        // Continuing the example, Math.round(-50.5) is -50, and abs turns it into 50.
        holder.amountView.setText((preferences != null ? preferences.getString("symbol", "") : "") + " " + 
                Math.abs(Math.round(balance)));
        holder.nameView.setText(itemList.get(position).name);
        
        holder.payerBox.setOnClickListener(new PayerClickListener(this, position));
    }
    
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    
    /**
     * ViewHolder for payer item
     */
    public static final class PayerViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView statusView;
        public final TextView amountView;
        public final RelativeLayout payerBox;
        
        public PayerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.name);
            statusView = itemView.findViewById(ViewIds.description);
            amountView = itemView.findViewById(ViewIds.payamount);
            payerBox = itemView.findViewById(ViewIds.payerbox);
        }
    }
}
