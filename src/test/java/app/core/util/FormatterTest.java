/*
 * Checks two formatters: vitality is printed out of ten, and the clock turns milliseconds into
 * zero-padded minutes and seconds.
 */
package app.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormatterTest {

    @Test
    public void vitalityIsShownOutOfTen() {
        assertEquals("7/10", ScoreFormatter.formatVitality(7));
    }

    @Test
    public void clockShowsMinutesAndSecondsAndNothingWhenOver() {
        // 65,400 ms is 65 whole seconds, which is one minute and five seconds; the 400 ms are
        // dropped.
        assertEquals("01:05", TimeFormatter.formatClock(65_400));
        assertEquals("", TimeFormatter.formatClock(0));
    }
}
