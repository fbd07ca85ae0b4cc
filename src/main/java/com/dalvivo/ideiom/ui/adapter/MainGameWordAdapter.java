/*
 * Lists the candidate words the player can place into the puzzle grid. Placed words are not
 * removed from this list: setWordShow only flips a word's show flag and sends PAYLOAD_SHOW, so
 * only visibility is redrawn while text and background stay as they are. findWordByPosition maps a
 * grid position back to its candidate.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.WordBean;
import com.dalvivo.ideiom.databinding.ItemMainGameWordBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MainGameWordAdapter extends BaseQuickAdapter<WordBean, MainGameWordAdapter.WordItemHolder> {
    /**
     * Payload code meaning that only the word's visibility changed.
     */
    public static final int PAYLOAD_SHOW = 1;

    public MainGameWordAdapter() {
        super(R.layout.item_main_game_word);
    }

    @Override
    public void convert(@NotNull WordItemHolder holder, WordBean item) {
        // A full bind sets text and background and then applies visibility, the same step a
        // PAYLOAD_SHOW rebind runs on its own.
        holder.bind(item);
        holder.updateVisibility(item);
    }

    @Override
    public void convert(@NotNull WordItemHolder holder, WordBean item, @NotNull List<?> payloads) {
        // Partial rebind: each PAYLOAD_SHOW payload re-applies visibility only. Payloads are cast
        // to Integer.
        for (Object payload : payloads) {
            if (((Integer) payload) == PAYLOAD_SHOW) {
                holder.updateVisibility(item);
            }
        }
    }

    /**
     * Linear scan that returns the first word whose wordPosition matches, or null when none does.
     */
    public WordBean findWordByPosition(int position) {
        for (WordBean item : getData()) {
            if (position == item.getWordPosition()) {
                return item;
            }
        }
        return null;
    }

    public void setWordShow(WordBean word, boolean isShow) {
        // getItemPosition gives -1 for a word not in the list, and that case is ignored.
        int position = getItemPosition(word);
        if (position >= 0) {
            getItem(position).setShow(isShow);
            notifyItemChanged(position, PAYLOAD_SHOW);
        }
    }

    public static class WordItemHolder extends BaseDataBindingHolder<ItemMainGameWordBinding> {

        public WordItemHolder(@NotNull View view) {
            super(view);
        }

        public void bind(WordBean word) {
            final ItemMainGameWordBinding mBinding = getDataBinding();
            if (mBinding != null) {
                mBinding.wordLayout.setBackgroundResource(R.drawable.yywzk_bg);
                mBinding.wordText.setText(word.getKeyword());
            }
        }

        public void updateVisibility(WordBean word) {
            final ItemMainGameWordBinding mBinding = getDataBinding();
            if (mBinding != null) {
                if (word.isShow()) {
                    mBinding.wordLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the slot's space, so the remaining words do not shift when
                    // one is used.
                    mBinding.wordLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
