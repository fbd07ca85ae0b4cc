/*
 * Computes per-item offsets for a grid whose adapter mixes section headers and cells. For each
 * cell it scans the adapter data to find its section's bounds, then uses the index within the
 * section to get row and column. It splits the horizontal gaps so every column's left plus right
 * offset is the same. Header items, adapter header views and footers get no offsets.
 */
package com.dalvivo.ideiom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Spaces the cells of a sectioned grid evenly: every cell of a row gets the same width, cells are
 * gapHorizontal apart and sectionEdgeH from the sides; rows are gapVertical apart and each section
 * is padded by sectionEdgeV above and below. Headers get no offset. Sizes are in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final int gapHorizontal;
    private final int gapVertical;
    private final int sectionEdgeH;
    private final int sectionEdgeV;

    /**
     * The dp values are turned into pixels once, here.
     */
    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        gapHorizontal = SizeUtils.dp2px(gapHorizontalDp);
        gapVertical = SizeUtils.dp2px(gapVerticalDp);
        sectionEdgeH = SizeUtils.dp2px(sectionEdgeHPaddingDp);
        sectionEdgeV = SizeUtils.dp2px(sectionEdgeVPaddingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any other layout manager or adapter leaves outRect as given.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(parent.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        List<?> data = ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getData();
        // Subtracts the adapter's header views so position indexes getData(); NO_POSITION, header
        // views and footers then fall outside 0..size-1.
        int position = parent.getChildAdapterPosition(view) - ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getHeaderLayoutCount();
        if (position < 0 || position >= data.size() || isHeader(data.get(position))) {
            return;
        }
        // Assumes each cell takes one span; no span size lookup is consulted.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Index of the cell inside its section, and the size of that section.
        int first = position;
        // Walks back to the item after the previous header and, below, forward to the last item
        // before the next one, so each call costs time in proportion to the section length.
        while (first > 0 && !isHeader(data.get(first - 1))) {
            first--;
        }
        int end = position;
        while (end + 1 < data.size() && !isHeader(data.get(end + 1))) {
            end++;
        }
        int index = position - first;
        int column = index % spanCount;
        int row = index / spanCount;
        // E.g. 7 cells with spanCount 3 have indexes 0 to 6, so lastRow is 6 / 3 = 2, and the cell
        // at index 4 is row 1, column 1.
        int lastRow = (end - first) / spanCount;

        // share is each cell's left plus right offset, the same for every column so widths match;
        // e.g. sectionEdgeH 16, gap 8 and spanCount 3 give (32 + 16) / 3 = 16.
        float share = (2f * sectionEdgeH + (spanCount - 1) * gapHorizontal) / spanCount;
        // With those numbers, column 0 gets left 16 and right 0, column 1 left 8 and right 8, and
        // column 2 left 0 and right 16; each neighbouring pair sums to the gap 8 and both outer
        // sides are 16. Rounding each side can shift a pixel when share is not whole.
        int left = Math.round(sectionEdgeH + column * (gapHorizontal - share));
        // The first row of a section gets the section edge on top and later rows the row gap; only
        // the last row gets the section edge below.
        outRect.set(left, row == 0 ? sectionEdgeV : gapVertical, Math.round(share - left), row == lastRow ? sectionEdgeV : 0);
    }

    private static boolean isHeader(Object item) {
        // Only SectionEntity items flagged as headers count; items of any other type are treated
        // as cells.
        return item instanceof SectionEntity && ((SectionEntity) item).isHeader();
    }
}
