/* Stand-in for ExoPlayer.Builder: the context, the media source factory supplier and whether build ran. */
package exoplayer;

import android.content.Context;

import java.util.function.Supplier;

public final class ExoPlayerBuilder {
    public final Context context;
    public Supplier<Object> mediaSourceFactorySupplier;
    public boolean buildCalled;
    public long releaseTimeoutMs = 500L;

    public ExoPlayerBuilder(Context context) {
        this.context = context;
    }
}
