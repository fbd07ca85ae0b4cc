/*
 * View.OnClickListener that captures a list position when it is created and, on every click,
 * passes that position and the clicked view to an ItemClickCallback. The position is fixed, so a
 * moved item needs a new listener.
 */
package app.ui.click;

import android.view.View;

/**
 * 每个Item的点击事件
 */
public final class ItemClickListener implements View.OnClickListener {


    /**
     * 每个item的点击事件
     */
    public final ItemClickCallback callback;

    /**
     * 每个item的位置
     */
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface ItemClickCallback {
        /**
         * item点击事件
         *
         * @param position 点击的索引
         * @param view     被点击的view
         */
        void onItemClick(int position, View view);
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

}
