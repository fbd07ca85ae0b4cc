/*
 * Sets offsets by layout manager. Grids split the horizontal gap across columns and put the
 * vertical gap above every row but the first. Horizontal lists put the gap left of every item but
 * the first, and anything else puts it above every item but the first. Sizes are turned into
 * pixels once, in the constructor.
 */
package com.dalvivo.ideiom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps, given in dp, between the items of a list or a grid; none at the outer edges.
 */
public class LayoutDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public LayoutDecoration(float space) {
        // The same dp value serves both directions.
        this(space, space);
    }

    public LayoutDecoration(float horizontal, float vertical) {
        this.horizontal = SizeUtils.dp2px(horizontal);
        this.vertical = SizeUtils.dp2px(vertical);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, keep zero offsets.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Checked before LinearLayoutManager because GridLayoutManager extends it; in the other
        // order, grids would take the list branch. Grid orientation is not examined.
        if (manager instanceof GridLayoutManager) {
            // Each column gives up the same share of the gaps, so the cells keep one width.
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            // Assumes every item takes one span.
            int column = position % spanCount;
            outRect.left = column * horizontal / spanCount;
            // E.g. horizontal 12 px and spanCount 3: column 0 gets 0 and 8, column 1 gets 4 and 4,
            // column 2 gets 8 and 0. Every cell gives up 8 px and neighbouring sides add to 12;
            // integer division can lose a pixel when horizontal is not a multiple of spanCount.
            outRect.right = horizontal - (column + 1) * horizontal / spanCount;
            if (position >= spanCount) {
                outRect.top = vertical;
            }
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            if (position > 0) {
                outRect.left = horizontal;
            }
        } else if (position > 0) {
            outRect.top = vertical;
        }
    }
}
