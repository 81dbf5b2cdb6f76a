/*
 * Passes the path captured at bind time to the owning PathAdapter's listener through onPathPicked.
 */
package app.list.adapter;

import android.view.View;

public final class PathClickListener implements View.OnClickListener {
    public final PathAdapter adapter;
    public final String path;

    public PathClickListener(PathAdapter adapter, String str) {
        this.adapter = adapter;
        this.path = str;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onPathPicked(this.path);
    }
}
