/*
 * Routes a click on a row control to the owning TransactionAdapter's listener, passing the row
 * index as an edit request when mode is 0 or a delete request when mode is 1.
 */
package app.adapters;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final int index;
    public final Object holder;
    public final int mode;

    public SelectionClickListener(int mode, int index, Object holder) {
        this.mode = mode;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode){
            case 0: ((TransactionAdapter) this.holder).listener.onEditClick(index); break;
            case 1: ((TransactionAdapter) this.holder).listener.onDeleteClick(index); break;
            // Any other mode ends in a NullPointerException, since throwing null raises one.
            default: throw null;
        }
    }
}
