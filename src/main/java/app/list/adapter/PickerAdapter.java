package app.list.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The gallery's picked images. */
public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Listener listener;

    public PickerAdapter(Listener listener) {
        this.listener = listener;
    }

    public static class Listener {
        public final Object owner;

        public Listener(Object owner) {
            this.owner = owner;
        }

        public void onItemClick(int position) {
            throw new UnsupportedOperationException("Story editor (issue 7)");
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new UnsupportedOperationException("Story editor (issue 7)");
    }
}
