package app.list.adapter

import io.reactivex.rxjava3.functions.Consumer

/** Rebinds the grid when the purchase status changes, so ad slots come and go with it. */
class PurchaseStatusConsumer(val holder: TemplateAdapter.TemplateViewHolder) : Consumer<Boolean> {
    override fun accept(premium: Boolean) {
        holder.bindingAdapter?.notifyDataSetChanged()
    }
}
