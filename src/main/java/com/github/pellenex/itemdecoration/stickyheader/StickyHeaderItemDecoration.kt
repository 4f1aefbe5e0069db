package com.github.pellenex.itemdecoration.stickyheader

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header row (a [StickyViewHolder]) of the topmost visible section pinned at the top of
 * the list; the next header pushes it up as it arrives.
 */
class StickyHeaderItemDecoration : RecyclerView.ItemDecoration() {

    // One holder per view type, made through the adapter: it tells whether the type is a header
    // and, for header types, is the view that gets bound and drawn.
    private val holders = HashMap<Int, RecyclerView.ViewHolder>()
    private var holdersAdapter: RecyclerView.Adapter<*>? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val first = parent.getChildAt(0) ?: return
        var headerPosition = parent.getChildAdapterPosition(first)
        if (headerPosition == RecyclerView.NO_POSITION) return
        while (headerPosition >= 0 && !isHeader(parent, adapter, headerPosition)) headerPosition--
        if (headerPosition < 0) return

        val header = holderFor(parent, adapter, adapter.getItemViewType(headerPosition))
        adapter.bindViewHolder(header, headerPosition)
        val view = header.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val height = view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (height >= 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // The next header below the pinned one pushes it up once it reaches its bottom edge.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && isHeader(parent, adapter, position)) {
                val top = child.top - parent.paddingTop
                if (top < view.measuredHeight) offset = top - view.measuredHeight
                break
            }
        }

        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        view.draw(c)
        c.restore()
    }

    private fun isHeader(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        position: Int
    ): Boolean = holderFor(parent, adapter, adapter.getItemViewType(position)) is StickyViewHolder

    private fun holderFor(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (holdersAdapter !== adapter) {
            holders.clear()
            holdersAdapter = adapter
        }
        return holders.getOrPut(viewType) { adapter.createViewHolder(parent, viewType) }
    }
}
