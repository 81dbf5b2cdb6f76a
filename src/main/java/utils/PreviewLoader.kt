/*
 * Coroutine body that waits for loader.load() and hands the result to callback.onLoaded. Because
 * its type is suspend (CoroutineScope) -> Unit, it can be passed straight to launch.
 */
package utils

import ads.NativeAdLoader
import app.list.adapter.PreviewLoadCallback
import kotlinx.coroutines.CoroutineScope

/** Loads a native ad view and hands it to the grid's ad slot. */
class PreviewLoader(val loader: NativeAdLoader, val callback: PreviewLoadCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onLoaded(loader.load())
    }
}
