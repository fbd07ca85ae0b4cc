/*
 * Puts a 6 dp gap left of every item but the first.
 */
package com.dalvivo.ideiom.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spaces the sign-in days of the task header: a gap between neighbouring days, none before the
 * first.
 */
public class SignItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and views without a position (-1) get no offset; the dp value is converted on
        // every call.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = SizeUtils.dp2px(6f);
        }
    }
}
