/* Stand-in for ExoPlayer.Builder: the context, the renderers and media source factory suppliers
 * (by default the app's PreviewComponentProvider and PreviewSupplier, which R8 merged the
 * builder's lambdas into) and whether build ran. */
package exoplayer;

import android.content.Context;

import app.tasks.PreviewSupplier;

import com.applovin.exoplayer2.i.PreviewComponentProvider;

import functions.ValueSupplier;
import inject.ObjectProvider;

public final class ExoPlayerBuilder {
    public final Context context;
    public ObjectProvider renderersFactorySupplier;
    public ValueSupplier mediaSourceFactorySupplier;
    public boolean buildCalled;
    public long releaseTimeoutMs = 500L;

    public ExoPlayerBuilder(Context context) {
        this.context = context;
        renderersFactorySupplier = new PreviewComponentProvider(context);
        mediaSourceFactorySupplier = new PreviewSupplier(context);
    }
}
