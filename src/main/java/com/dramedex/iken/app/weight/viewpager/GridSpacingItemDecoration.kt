/*
 * Spaces grid items by splitting spacing between each item's left and right sides per column, with
 * outer edges and top or bottom gaps chosen by includeEdge and inTop.
 */
package com.dramedex.iken.app.weight.viewpager

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val inTop: Boolean = true
) : RecyclerView.ItemDecoration() {

    @Deprecated("Deprecated in Java")
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, recyclerView: RecyclerView) {
        val column = itemPosition % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20, 10/30, so
            // every gap adds to 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (itemPosition < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (inTop && itemPosition >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
