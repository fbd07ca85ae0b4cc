/*
 * Maps animation time to progress by solving the curve's x for the input and returning the
 * matching y.
 */
package lib.lucky.app.widget.lottery;

import android.animation.TimeInterpolator;

/**
 * Cubic Bézier easing through (0,0), (x1,y1), (x2,y2), (1,1), as in CSS cubic-bezier().
 */
public class CubicBezierInterpolator implements TimeInterpolator {

    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        // One coordinate of the curve in Bernstein form; the end points are fixed at 0 and 1, so
        // their terms reduce to t cubed.
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or beyond the ends return exactly 0 or 1 without solving.
        if (input <= 0f || input >= 1f) {
            return input <= 0f ? 0f : 1f;
        }
        // Finds the curve parameter whose x is the input by bisection, then returns its y.
        float lo = 0f;
        float hi = 1f;
        float t = input;
        // 30 halvings narrow t to within 2^-30, finer than float resolution near 1. This relies on
        // x rising with t, which holds when x1 and x2 lie within 0 to 1.
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            if (bezier(t, x1, x2) < input) {
                lo = t;
            } else {
                hi = t;
            }
        }
        // E.g. with x1 = x2 = 0.5, an input of 0.5 gives t close to 0.5 and the result 0.375 (y1 +
        // y2) + 0.125.
        return bezier(t, y1, y2);
    }
}
