/*
 * Shows a plain list of idioms, one text row per IdiomBean, bound through the
 * item_main_game_result_idiom data-binding layout.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomBean;
import com.dalvivo.ideiom.databinding.ItemMainGameResultIdiomBinding;

import org.jetbrains.annotations.NotNull;

public class MainGameResultAdapter extends BaseQuickAdapter<IdiomBean, MainGameResultAdapter.IdiomHolder> {

    public MainGameResultAdapter() {
        super(R.layout.item_main_game_result_idiom);
    }

    @Override
    public void convert(@NotNull IdiomHolder holder, IdiomBean item) {
        holder.bind(item);
    }

    public static class IdiomHolder extends BaseDataBindingHolder<ItemMainGameResultIdiomBinding> {

        public IdiomHolder(@NotNull View view) {
            super(view);
        }

        public void bind(IdiomBean item) {
            final ItemMainGameResultIdiomBinding mBinding = getDataBinding();
            // getDataBinding can return null when the item view has no binding; the row is then
            // left as inflated.
            if (mBinding != null) {
                mBinding.idiomText.setText(item.getIdiom());
                // Flushes pending data-binding work at once, so the row is complete before
                // RecyclerView measures it.
                mBinding.executePendingBindings();
            }
        }
    }
}
