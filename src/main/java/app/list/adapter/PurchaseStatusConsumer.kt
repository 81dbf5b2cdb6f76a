/*
 * Only true triggers a rebind; false does nothing, and so does a holder whose bindingAdapter is
 * null because it is no longer attached.
 */
package app.list.adapter

import io.reactivex.rxjava3.functions.Consumer

/** Rebinds the grid when the user turns premium, so its ad slots go. */
class PurchaseStatusConsumer(val holder: TemplateAdapter.TemplateViewHolder) : Consumer<Boolean> {
    override fun accept(premium: Boolean) {
        if (premium) holder.bindingAdapter?.notifyDataSetChanged()
    }
}
