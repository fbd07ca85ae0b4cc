/*
 * Shows an idiom one character per row, each character paired with its pinyin syllable.
 * setIdiomWords splits the idiom into characters and the spelling on single spaces, builds one
 * WordBean per character and hands the list to the adapter. Each holder then writes its bean into
 * the data-bound row.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.WordBean;
import com.dalvivo.ideiom.databinding.ItemIdiomDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class IdiomDetailAdapter extends BaseQuickAdapter<WordBean, IdiomDetailAdapter.IdiomWordItem> {
    public IdiomDetailAdapter() {
        super(R.layout.item_idiom_detail);
    }

    @Override
    public void convert(@NonNull IdiomWordItem holder, WordBean item) {
        holder.bind(item);
    }

    public void setIdiomWords(String idiom, String spell) {
        char[] words = idiom.toCharArray();
        // Syllables are matched to characters by position. For example, "一心一意" with "yi xin yi yi"
        // gives four pairs, while a spelling with fewer syllables leaves the later characters with
        // no spell set.
        String[] pinyins = spell.split(" ");

        List<WordBean> items = new ArrayList<>();

        if (null != words) {
            for (int i = 0; i < words.length; i++) {
                WordBean bean = new WordBean();
                bean.setKeyword(String.valueOf(words[i]));
                if (i < pinyins.length)
                    bean.setSpell(pinyins[i]);
                items.add(bean);
            }
        }

        setList(items);
    }

    public class IdiomWordItem extends BaseDataBindingHolder<ItemIdiomDetailBinding> {
        public IdiomWordItem(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(WordBean item) {
            ItemIdiomDetailBinding binding = getDataBinding();
            if (null != binding) {
                binding.pinyinText.setText(item.getSpell());
                binding.meaningText.setText(item.getKeyword());
                // Applies the pending binding changes now instead of on the next frame.
                binding.executePendingBindings();
            }
        }
    }
}
