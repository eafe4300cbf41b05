/*
 * Shows the date picked in the dialog on the activity's date field and stores the same day in
 * amountDate as epoch milliseconds.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.ViewIds;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

import java.util.GregorianCalendar;

public final class PayerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddPayerActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.date);
        // The picker's month is zero-based, so one is added for display as day/month/year. For
        // example, day 5 with month index 2 shows 5/3/ followed by the year.
        textView.setText(new StringBuilder().append(day).append("/").append(month + 1).append("/").append(year).toString());
        // GregorianCalendar takes the same zero-based month and gives midnight of that day in the
        // default time zone.
        this.activity.amountDate = new GregorianCalendar(year, month, day).getTimeInMillis();
    }

    public PayerDateSetListener(AddPayerActivity addPayerActivity) {
        this.activity = addPayerActivity;
    }
}
