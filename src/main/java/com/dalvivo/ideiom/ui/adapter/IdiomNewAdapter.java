/*
 * Lists idioms with their meanings, one data-bound row per IdiomNewBean. convert hands each bean
 * to its holder, which writes the idiom and its meaning into the row's two text views.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomNewBean;
import com.dalvivo.ideiom.databinding.ItemNewWordBinding;

public class IdiomNewAdapter extends BaseQuickAdapter<IdiomNewBean, IdiomNewAdapter.NewHolder> {
    public IdiomNewAdapter() {
        super(R.layout.item_new_word);
    }

    @Override
    public void convert(@NonNull NewHolder holder, IdiomNewBean item) {
        holder.bind(item);
    }

    public static class NewHolder extends BaseDataBindingHolder<ItemNewWordBinding> {
        public NewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(IdiomNewBean item) {
            ItemNewWordBinding binding = getDataBinding();
            if (null != binding) {
                binding.tvNewWord.setText(item.getIdiom());
                binding.tvNewWordMean.setText(item.getMean());
                // Flushes the binding at once so the reused row shows the new texts when it is
                // laid out, not a frame later.
                binding.executePendingBindings();
            }
        }
    }
}
