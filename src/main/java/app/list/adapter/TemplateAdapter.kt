/*
 * Feeds a RecyclerView with template rows and, when d_2.b() returns false, inserts ad slots every
 * adInterval positions. getItemCount and getPosition convert between adapter positions and indices
 * in templates. getItemViewType returns 1 for ad slots, 0 for .zip entries and 2 for the rest, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills each holder: ad slots
 * reuse a view from viewCache or start a loader, images load through Glide by extension, and zip
 * entries go to a background task. onViewRecycled releases Lottie state, and each
 * TemplateViewHolder adds an Rx subscription to the shared callback container.
 */
package app.list.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import calterio.story.maker.animated.storymaker.R
import calterio.story.maker.animated.storymaker.model.TemplateModel
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import ads.NativeAdLoader
import binding.LoadingItemBinding
import consumers.ErrorConsumer
import databinding.LottieItemBinding
import databinding.TemplateItemBinding
import loader.CacheLoader
import nativead.NativeAdHelper
import premium.UndeliveredExceptionConsumer
import premium.UndeliveredExceptionHandler
import utils.AppUtils
import utils.PreviewLoader
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * templates is read on every bind, so any change to it needs a matching notify call before rows
 * redraw. The adapter adds subscriptions to callback but never disposes them itself.
 */
class TemplateAdapter(
    val activity: AppCompatActivity,
    var templates: ArrayList<TemplateModel>,
    val adInterval: Int,
    val callback: CompositeDisposable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a plain field to Java; it starts null and is not assigned in this class.
     */
    @JvmField
    var cacheLoader: CacheLoader? = null
    /**
     * Holds ad views keyed by adapter position, so a rebound ad slot can reuse its view instead of
     * loading again.
     */
    val viewCache = HashMap<Int, View>()
    val dispatcher = NativeAdHelper()
    val previewDir = File(activity.externalCacheDir, "Preview").absolutePath

    override fun getItemCount(): Int {
        var wrappedSize = templates.size
        if (!d_2.b() && wrappedSize > 0 && adInterval > 1 && wrappedSize > adInterval) {
            // The first ad follows adInterval templates and each later one adInterval - 1. With 11
            // templates and adInterval 4 this adds (11 - 2) / 3 = 3 ad slots, giving 14 rows.
            // Lists no longer than adInterval get no ad slots.
            wrappedSize += (wrappedSize - 2) / (adInterval - 1)
        }
        return wrappedSize
    }

    // Maps an adapter position to an index in templates, skipping the ad slots
    private fun getPosition(position: Int): Int {
        // With adInterval 4, position 5 maps to 5 - 5/4 = 4, because one ad slot (position 4)
        // comes before it.
        return if (!d_2.b() && adInterval != 0) position - position / adInterval else position
    }

    override fun getItemViewType(position: Int): Int {
        return if (!d_2.b() && adInterval > 0) {
            // Position 0 is never an ad slot; with adInterval 4, positions 4, 8 and 12 are.
            if (position > 0 && position % adInterval == 0) {
                1 // Ad loading view
            } else {
                val model = templates[getPosition(position)]
                // The extension runs from the last dot to the end. fileUrl must contain a dot,
                // since lastIndexOf returns -1 otherwise and substring(-1) throws. The match is
                // case-sensitive.
                val ext = model.fileUrl.substring(model.fileUrl.lastIndexOf("."))
                if (ext.contentEquals(".zip")) 0 else 2 // Lottie: 0, Template: 2
            }
        } else {
            val model = templates[getPosition(position)]
            val ext = model.fileUrl.substring(model.fileUrl.lastIndexOf("."))
            if (ext.contentEquals(".zip")) 0 else 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = templates[getPosition(position)]
        when (getItemViewType(position)) {
            1 -> {
                val h = holder as LoadingViewHolder
                val binding = h.binding
                // Cleared first so a recycled holder never shows the ad from another slot.
                binding.imgContent.removeAllViews()
                // On a miss, the shimmer starts and PreviewLoader runs on the main dispatcher with
                // a new NativeAdLoader. Its result goes to PreviewLoadCallback, which is given
                // this adapter, the binding and the position.
                if (viewCache[position] == null) {
                    binding.progressImg.startShimmer()
                    val loader = NativeAdLoader(activity)
                    val preLoad = PreviewLoadCallback(this, binding, position)
                    CoroutineScope(Dispatchers.Main).launch(block = PreviewLoader(loader, preLoad))
                } else {
                    val cachedView = viewCache[position]!!
                    // A View can have only one parent, so the cached ad is detached from its
                    // earlier container first; otherwise addView would throw.
                    if (cachedView.parent != null && cachedView.parent is ViewGroup) {
                        (cachedView.parent as ViewGroup).removeView(cachedView)
                    }
                    binding.imgContent.addView(cachedView)
                }
            }
            2 -> {
                val h = holder as TemplateViewHolder
                val title = AppUtils.formatText(model.title)
                val tags = AppUtils.formatText(model.tags)
                h.binding.txtName.text = title
                h.binding.txtTags.text = tags
                // The count is padded with one space on each side for display.
                val template = " " + model.count + " "
                h.binding.btnAction.visibility = View.GONE
                h.binding.txtImage.text = template
                h.binding.imgPro.visibility = if (model.pro == 1) View.VISIBLE else View.GONE
                h.binding.imgReward.visibility = if (model.reward == 1) View.VISIBLE else View.GONE

                activity.let {
                    val ext = model.fileUrl.substring(model.fileUrl.lastIndexOf("."))
                    // Glide's HTTP timeout, in milliseconds.
                    val timeout = 30000
                    Glide.with(it).asGif().load(R.drawable.loading).into(h.binding.imgLoading)
                    // Only these lowercase extensions load an image. Any other extension leaves
                    // imgTemplate as it was.
                    if (ext.contentEquals(".png") || ext.contentEquals(".jpg") || ext.contentEquals(".jpeg")) {
                        Glide.with(it).asBitmap().set(HttpGlideUrlLoader.TIMEOUT, timeout)
                            .load(model.fileUrl).into(h.binding.imgTemplate)
                    } else if (ext.contentEquals(".gif")) {
                        Glide.with(it).asGif()
                            .load(model.fileUrl).set(HttpGlideUrlLoader.TIMEOUT, timeout).into(h.binding.imgTemplate)
                    } else if (ext.contentEquals(".webp")) {
                        // A no-op bitmap transform is wrapped in WebpDrawableTransformation, so
                        // the option applies to WebpDrawable results and leaves the frames
                        // unchanged.
                        val bitmapTransform = IdentityBitmapTransform()
                        Glide.with(it).asDrawable().load(model.fileUrl).set(HttpGlideUrlLoader.TIMEOUT, timeout)
                            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(bitmapTransform))
                            .into(h.binding.imgTemplate)
                    }
                }
                // The listener is replaced on each bind, so it always holds the model for the
                // current position.
                holder.itemView.setOnClickListener(TemplateClickListener(this, model))
            }
            else -> {
                val h = holder as LottieViewHolder
                val binding = h.binding
                binding.loadingLy.startShimmer()
                val title = AppUtils.formatText(model.title)
                val tags = AppUtils.formatText(model.tags)
                binding.txtTitle.text = title
                binding.txtTags.text = tags
                val template = " " + model.count + " "
                binding.txtDown.visibility = View.GONE
                binding.txtCount.text = template
                binding.imgPro.visibility = if (model.pro == 1) View.VISIBLE else View.GONE
                binding.imgReward.visibility = if (model.reward == 1) View.VISIBLE else View.GONE

                val listener = ZipCallback(this, model, h)
                // The zip is handled off the main thread. ZipCallback holds this holder to update
                // it. The executor's thread ends once the task has run.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(ZipLoadTask(this, model, listener))
                executor.shutdown()
                holder.itemView.setOnClickListener(LottieClickListener(this, model))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match getItemViewType. Any code other than 1 or 2 gets a Lottie holder.
        return if (viewType == 1) {
            LoadingViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == 2) {
            TemplateViewHolder(TemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            LottieViewHolder(LottieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops playback and drops the composition, so a reused holder does not keep playing or
        // holding the previous item's animation.
        if (holder is LottieViewHolder) {
            holder.binding.animationView.cancelAnimation()
            val drawable = holder.binding.animationView.drawable
            if (drawable is LottieDrawable) drawable.clearComposition()
        }
    }

    inner class TemplateViewHolder(val binding: TemplateItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var isBound = false
        /**
         * Runs once for each holder created, so every holder adds its own subscription to
         * callback. These build up until that container is disposed.
         */
        init {
            // Non-premium users: observe the purchase status on the main thread
            if (!d_2.b()) {
                val disposables = callback
                val premiumHelper = e_2.a_2.a()
                // A handler is installed only when none is set, so an existing RxJava error
                // handler is kept.
                if (RxJavaPlugins.getErrorHandler() == null) {
                    premiumHelper.f().g("PremiumHelper set an undelivered exceptions handler")
                    RxJavaPlugins.setErrorHandler(UndeliveredExceptionConsumer(UndeliveredExceptionHandler(premiumHelper)))
                }
                val observer = premiumHelper.r.g.asObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PurchaseStatusConsumer(this), ErrorConsumer(0))
                disposables.add(observer)
            }
        }
    }

    class LottieViewHolder(val binding: LottieItemBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(val binding: LoadingItemBinding) : RecyclerView.ViewHolder(binding.root)

    // Leaves the bitmap unchanged
    class IdentityBitmapTransform : Transformation<Bitmap> {
        /**
         * Returns the same resource, so Glide keeps the decoded bitmap as it is.
         */
        override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
            return resource
        }

        /**
         * Adds nothing to the cache key, so results are cached under the same key as without this
         * transform.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        }
    }
}
