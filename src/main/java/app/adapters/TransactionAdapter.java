/*
 * Lists transactions in a RecyclerView, each row showing whether money was received or given, the
 * rounded amount with the currency symbol from AppPreferences, a name, a description and a
 * reformatted date. Values are read from TransactionDataItem through its componentN accessors.
 * Each bind attaches a SelectionClickListener to the edit button (tagged 0) and another to the
 * delete button (tagged 1). One listener type therefore serves both actions for the row index
 * captured at bind time.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;
import app.handlers.ItemClickHandler;
import app.preferences.AppPreferences;

import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.Data.TransactionDataItem;
import com.wellelin.moneytracker.R;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Adapter for displaying transaction items
 */
public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    
    /**
     * The list is held by reference; changes to it show only after the adapter is notified.
     */
    public final List<TransactionDataItem> itemList;
    public final ItemClickHandler listener;
    
    public TransactionAdapter(ItemClickHandler listener, List<TransactionDataItem> itemList) {
        if (itemList == null) {
            throw new NullPointerException("itemList");
        }
        this.listener = listener;
        this.itemList = itemList;
    }
    
    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recyclev_item_item, parent, false);
        return new TransactionViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        TransactionDataItem item = itemList.get(position);
        
        String transactionType = item.component5();
        
        // Only the exact, case-sensitive string Take selects the received wording and entry-box
        // colour; any other value, including null, is shown as money given.
        if ("Take".equals(transactionType)) {
            holder.payTextView.setText("You got Money from");
            holder.payBox.setBackgroundResource(R.color.color_entrybox);
        } else {
            holder.payTextView.setText("You gave Money to");
            holder.payBox.setBackgroundResource(R.color.colorLightRed);
        }
        
        String amount = item.component4();
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        // Unlike the payer list, the sign is kept. Example: an amount string of 12.5 shows as 13,
        // and -12.5 shows as -12 because Math.round rounds halves upward. A non-numeric string
        // throws.
        holder.payAmountView.setText((preferences != null ? preferences.getString("symbol", "") : "") + " " + 
                Math.round(Double.parseDouble(amount)));
        holder.nameView.setText(item.component6());
        holder.descriptionView.setText(item.component9());
        
        MyApplication.getInstance();
        String dateStr = item.component10();
        // Stored as year-month-day, shown as day-month-year
        String[] dateParts = StringsKt.split(dateStr, new String[]{"-"}, false, 0).toArray(new String[0]);
        String displayDate = dateParts[2] + "-" + dateParts[1] + "-" + dateParts[0];
        holder.detailsDateView.setText("Date: " + displayDate);
        
        // findViewById returns null when the layout has no view with that id, so each button is
        // wired only if it is present.
        if (holder.editButton != null) {
            holder.editButton.setOnClickListener(new SelectionClickListener(0, position, this));
        }
        if (holder.deleteButton != null) {
            holder.deleteButton.setOnClickListener(new SelectionClickListener(1, position, this));
        }
    }
    
    @Override
    public int getItemCount() {
        return itemList.size();
    }
    
    /**
     * ViewHolder for transaction item
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView descriptionView;
        public final TextView payTextView;
        public final TextView payAmountView;
        public final RelativeLayout payBox;
        public final ImageButton editButton;
        public final ImageButton deleteButton;
        public final TextView detailsDateView;
        
        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.name);
            descriptionView = itemView.findViewById(ViewIds.descrip);
            payTextView = itemView.findViewById(ViewIds.paytext);
            payAmountView = itemView.findViewById(ViewIds.payeramount);
            payBox = itemView.findViewById(ViewIds.paybox);
            editButton = itemView.findViewById(ViewIds.editbtn);
            deleteButton = itemView.findViewById(ViewIds.deleteentrybtn);
            detailsDateView = itemView.findViewById(ViewIds.detailsdate);
        }
    }
}
