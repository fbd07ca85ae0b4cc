/*
 * Draws the text twice each frame. First the layout is rendered with the shared paint switched to
 * a dark gray stroke. Then the paint is restored and TextView draws the normal fill over it,
 * leaving a dark rim around each glyph.
 */
package com.dalvivo.ideiom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn with a dark outline, so it stays readable on the home screen's
 * pictures (the vitality countdown).
 */
public class StrokeTextView extends AppCompatTextView {

    private final float strokeWidth;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2 dp in pixels, e.g. 6 px at density 3; the stroke is centred on the glyph edge, so
        // about half shows outside the fill.
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // Before the first layout pass there is no layout, and only the plain text is drawn.
        if (layout != null) {
            // The outline is drawn first with the text's own layout, then the text on top of it.
            TextPaint paint = getPaint();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(Color.DKGRAY);
            canvas.save();
            // Shifts the origin to the start of the text area, past the left compound padding and
            // the extended top padding, so the outline sits under the fill.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            // The paint is shared with TextView's own drawing, so style and colour must be
            // restored, or super.onDraw would draw the text as the gray outline.
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
