/*
 * Sets fixed insets on every RecyclerView item: side insets on each item, and a top gap before
 * every item except the first.
 */
package com.dramedex.iken.app.weight.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: leftRight px on both sides of every item and topBottom px between
 * consecutive items.
 */
class SpaceItemDecoration(private val leftRight: Int, private val topBottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = leftRight
        outRect.right = leftRight
        // Position 0 and NO_POSITION (-1, for a view already removed from the adapter) both get a
        // top inset of 0.
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) topBottom else 0
    }
}
