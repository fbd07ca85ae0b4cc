/*
 * Callbacks a lucky-draw view sends to its host; the cell events carry the DrawItemBean involved.
 */
package lib.lucky.app.widget.lottery;

import com.dalvivo.ideiom.data.bean.DrawItemBean;

/**
 * Events of a lucky-draw view: the start button was tapped, the highlight moved to another cell
 * while spinning, and the spin ended on the prize (reported once).
 */
public interface LuckyPlayListener {

    void onStartClick();

    void onSelectionChanged(DrawItemBean item);

    void onEnd(DrawItemBean item);
}
