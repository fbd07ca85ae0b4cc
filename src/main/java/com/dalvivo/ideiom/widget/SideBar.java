/*
 * Draws 26 letters in equal-height rows filling the view and maps a touch's y position to a row.
 * Touch handling owns the selected index: down and move update it, redraw, and notify the listener
 * only on a change. Up or cancel report the held letter as released and clear it. onDraw reads the
 * same index to highlight a letter.
 */
package com.dalvivo.ideiom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Vertical letter bar A–Z. Touching or sliding over a letter reports it; lifting the finger
 * reports the last letter as released.
 */
public class SideBar extends View {

    public interface OnSelectListener {
        void onLetterChanged(String letter);

        void onLetterReleased(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener onSelectListener;
    /**
     * -1 means no letter is held; the value is both the highlight and the letter reported on
     * release.
     */
    private int selected = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment lets onDraw pass the middle of the view as x.
        paint.setTextSize(SizeUtils.sp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. a 520 px tall bar gives 20 px per letter.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#FFE65100") : Color.parseColor("#FF6D4C41"));
            paint.setFakeBoldText(i == selected);
            // The baseline is the row's centre minus half of ascent plus descent; ascent is
            // negative, so this moves the glyph down to centre it vertically.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + cellHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. y 105 on a 520 px bar gives 105 / 520 * 26 = 5.25, so index 5, "F". The clamp keeps
        // drags above or below the bar on A or Z.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Sliding within one row sends a single change event, not one per move.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (onSelectListener != null) {
                        onSelectListener.onLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like lifting the finger, so a cancelled gesture is reported as
                // a release too.
                if (selected >= 0 && onSelectListener != null) {
                    onSelectListener.onLetterReleased(LETTERS[selected]);
                }
                selected = -1;
                invalidate();
                return true;
        }
        // Other actions, such as extra pointers, fall back to the default handling.
        return super.onTouchEvent(event);
    }
}
