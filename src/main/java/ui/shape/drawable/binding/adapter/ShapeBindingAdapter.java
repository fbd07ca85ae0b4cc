/*
 * Turns dp-sized shape attributes into a GradientDrawable, scaling each size by the screen
 * density, and sets it as the view's background. A new drawable is built on every call and
 * replaces whatever background the view had.
 */
package ui.shape.drawable.binding.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The shape binding adapter: draws a view's background as a shape. Of its blocks of attributes only the
 * first (the normal state) carries values in this app's layouts; the rest arrive as {@code rest}.
 */
public class ShapeBindingAdapter {

    /**
     * @param shapeType   a GradientDrawable shape (0 rectangle, 1 oval)
     * @param solidColor  the fill, or null for none
     * @param strokeColor the border colour, drawn when strokeWidth is above 0
     * @param radius      the corner radius; the four corner radii, when any is set, replace it
     *                    (sizes in dp)
     */
    public static void setShape(View view, int shapeType, Integer solidColor, int strokeColor, float strokeWidth,
            float dashWidth, float dashGap, float radius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, Object... rest) {
        // Density converts dp to pixels. For example, on a density of 2 a strokeWidth of 1.5
        // becomes Math.round(3.0), a 3 px stroke.
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        // A zero or negative width draws no border, so strokeColor and the dash sizes are ignored
        // then. A dashWidth of 0 gives a solid line.
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth * density), strokeColor, dashWidth * density, dashGap * density);
        }
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            float tl = topLeftRadius * density, tr = topRightRadius * density;
            float br = bottomRightRadius * density, bl = bottomLeftRadius * density;
            // The array holds an x and a y radius for each corner, clockwise from top left. A
            // corner left at 0 stays square even when radius is set, because radius is used only
            // when all four corners are 0.
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else {
            drawable.setCornerRadius(radius * density);
        }
        view.setBackground(drawable);
    }
}
