/*
 * Forwards the row position fixed at bind time to the PickerAdapter's listener through
 * onItemClick.
 */
package app.list.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final PickerAdapter adapter;
    public final int position;

    public ItemClickListener(PickerAdapter pickerAdapter, int position) {
        this.adapter = pickerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
