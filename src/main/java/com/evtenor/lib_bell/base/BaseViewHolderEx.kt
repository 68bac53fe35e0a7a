/*
 * Extends the adapter library's view holder with public getters that expose its item view, item
 * view type and layout position.
 */
package com.evtenor.lib_bell.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewHolderEx(view: View) : BaseViewHolder(view) {

    //获取itemView
    fun getItemView(): View {
        return itemView
    }

    //获取itemViewType
    fun getAdapterItemViewType(): Int {
        return itemViewType
    }
    //获取layoutPosition
    fun getAdapterLayoutPosition(): Int {
        return layoutPosition
    }
}
