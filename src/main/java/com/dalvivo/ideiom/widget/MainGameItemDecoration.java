/*
 * Gives every item the same margin on all four sides regardless of position, so neighbours sit 2
 * dp apart and the outer items 1 dp in from the list edge.
 */
package com.dalvivo.ideiom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The same 1dp margin around every cell of the game board and every tile of the word pool, so the
 * focus frame (a cell plus 2dp) just rims the selected cell.
 */
public class MainGameItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Converted to pixels once, when the decoration is created.
     */
    private final int margin = SizeUtils.dp2px(1f);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
