/*
 * Spaces the items of a RecyclerView grid evenly and paints divider strips in the gaps.
 * getItemOffsets first refreshes spanCount from the layout manager. calculateItemSpace then
 * measures the horizontal room left after the items, resizing them through their layout params
 * when needed, and that room is split into left and right offsets that make outer edges and inner
 * gaps equal. Top and bottom offsets come from the row checks. onDraw paints a strip below and to
 * the right of each visible child, using a paint that is transparent unless a colour is given.
 */
package com.dramedex.iken.app.weight.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixels: the gap below each row and, with includeEdge, the outer left and right margin.
     */
    private int spacing;
    private Paint paint;
    /**
     * Extra top offset applied only to the first row of a GridLayoutManager.
     */
    private int topSpacing = 0;
    private Context context;
    private boolean includeEdge = false;
    private boolean addBottomSpacing = false;
    /**
     * Overwritten on each getItemOffsets call before calculateItemSpace and calculateItemSize read
     * it.
     */
    int spanCount = 0;

    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge) {
        this(context, spacing, topSpacing, includeEdge, false);
    }

    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge, boolean addBottomSpacing) {
        this(context, spacing, topSpacing, includeEdge, addBottomSpacing, Color.TRANSPARENT);
    }

    public GridDividerItemDecoration(Context context, int spacing, int topSpacing, boolean includeEdge, boolean addBottomSpacing, @ColorInt int dividerColor) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.context = context;
        this.addBottomSpacing = addBottomSpacing;
        this.topSpacing = topSpacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public GridDividerItemDecoration(Context context, int spacing, boolean includeEdge) {
        this(context, spacing, 0, includeEdge, false);
    }

    private void drawDividers(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (true) {
                // Horizontal strip under the child, as wide as the child and spacing tall.
                final int left = child.getLeft();
                final int right = child.getRight();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + spacing;
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }

            if (true) {
                // drawRect takes these values in a different order, so the rectangle spans x from
                // right to right + spacing and y from the child's top to its bottom + spacing, a
                // vertical strip to the right of the child.
                final int left = child.getTop();
                final int top = child.getBottom() + spacing;
                final int right = child.getRight() + params.rightMargin;
                final int bottom = right + spacing;
                if (paint != null) {
                    c.drawRect(right, left, bottom, top, paint);
                }
            }
        }
    }

    private int calculateItemSize() {
        int size = 0;
        try {
            // The shorter display side serves as the width, so both orientations give the same
            // size. Example: shorter side 1080, spacing 20, includeEdge, 3 spans: (1080 - 40) / 3
            // - 40 = 306.
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels :
                    context.getResources().getDisplayMetrics().widthPixels;
            size = screenWidth - (includeEdge ? spacing * 2 : 0);
            size = size / spanCount - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    private int calculateItemSpace(View view) {
        // Returns the shorter display side minus the width of spanCount items, and may set the
        // view's width and height to calculateItemSize() as a side effect. Negative sizes such as
        // match_parent or wrap_content are always replaced; with includeEdge, sizes leaving no
        // more than (spanCount - 1) * spacing are replaced too.
        int viewWidth = view.getLayoutParams().width;
        int viewHeight = view.getLayoutParams().height;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels ? context.getResources().getDisplayMetrics().heightPixels :
                context.getResources().getDisplayMetrics().widthPixels;

        int itemSpace = screenWidth - (viewWidth * spanCount);

        if (viewHeight < 0 || viewWidth < 0) {
            view.getLayoutParams().width = calculateItemSize();
            view.getLayoutParams().height = calculateItemSize();
            return screenWidth - (view.getLayoutParams().width * spanCount);
        }

        if (!includeEdge) {
            return itemSpace;
        }

        if (itemSpace > ((spanCount - 1) * spacing)) {
            return itemSpace;
        } else {
            view.getLayoutParams().width = calculateItemSize();
            view.getLayoutParams().height = calculateItemSize();
            return screenWidth - (view.getLayoutParams().width * spanCount);
        }
    }

    private int getSpanCount(RecyclerView recyclerView) {
        // Stays -1 for layout managers that are neither grid type.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isFirstRow(RecyclerView recyclerView, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // True for a grid when pos < spanCount; staggered and other managers never count as
            // first row, so they get no top spacing.
            if ((pos / spanCount + 1) == 1) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    private boolean isLastRow(RecyclerView recyclerView, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Ceiling division: 7 items in 3 spans give 3 rows, so only position 6 is in the last
            // row.
            int rowCount = childCount % spanCount != 0 ? childCount / spanCount + 1 : childCount / spanCount;
            if ((pos / spanCount + 1) == rowCount) {
                return true;
            } else {
                return false;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return false;
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position; childCount below is the adapter's total item count, not the visible
        // children.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();

        // Must follow the spanCount update, since calculateItemSpace reads that field and may
        // resize the view.
        int itemSpace = calculateItemSpace(view);
        int topEdge = 0;
        int col = position % spanCount;
        // Each item's share of the horizontal offsets; left plus right equals it for every column.
        int itemSize = itemSpace / spanCount;
        if (includeEdge) {
            topEdge = spacing;
        }
        int left = topEdge;
        int top = (topSpacing > 0 && isFirstRow(parent, position, spanCount, childCount)) ? topSpacing : 0;
        // With one span every item is in column 0, so the step between columns is not used.
        int step = spanCount > 1 ? (itemSpace - topEdge * 2) / (spanCount - 1) : 0;
        // Example: short side 1080, 3 spans, items 306 wide, spacing 20, includeEdge: itemSpace
        // 162, itemSize 54, step 61. The columns get (left, right) of (20, 34), (27, 27) and (34,
        // 20), so both outer edges are 20 and both inner gaps are 34 + 27 = 61.
        left = left + col * (step - itemSize);
        int right = itemSize - left;
        // Every row but the last gets spacing below; the last row gets it only with
        // addBottomSpacing.
        int bottom =addBottomSpacing || !isLastRow(parent, position, spanCount, childCount) ? spacing : 0;
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // ItemDecoration.onDraw runs before the items draw, so the children cover any overlap with
        // the strips.
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }
}
