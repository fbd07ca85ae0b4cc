/*
 * Drives a grid of puzzle cells that the player fills with candidate words. A tap goes through
 * selectItem, which remembers selectedPosition and, if the cell already holds a word, takes that
 * word back out. placeWord then puts a word into the remembered cell. Both report each word move
 * and selection to the GameListener, so the caller can show or hide the matching candidate.
 * updateWordStatus later marks cells complete or wrong, and each cell's integer status sets its
 * background and text colour in PlayItemHolder.bind.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.MainGameItemBeam;
import com.dalvivo.ideiom.data.bean.WordBean;
import com.dalvivo.ideiom.databinding.ItemMainGameBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MainGameAdapter extends BaseQuickAdapter<MainGameItemBeam, MainGameAdapter.PlayItemHolder> {
    /**
     * Receives every word move and cell selection. It may be null; the cells still change but
     * nobody is told.
     */
    private GameListener listener;
    /**
     * Index of the cell that placeWord fills. It is -1 until a cell is selected, and it stays on
     * that cell after a word is placed, so the next placed word replaces the previous one.
     */
    private int selectedPosition = -1;

    public MainGameAdapter() {
        super(R.layout.item_main_game);
        // Taps always pass retryWord true, so tapping a filled cell empties it and hands its word
        // back.
        setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectItem(view, position, true);
    }

    @Override
    public void convert(@NotNull PlayItemHolder holder, MainGameItemBeam item) {
        holder.bind(item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void placeWord(WordBean word) {
        // Until some cell has been selected, placing a word does nothing.
        if (selectedPosition < 0) {
            return;
        }
        MainGameItemBeam beam = getItem(selectedPosition);
        if (beam.getStatus() == 0 || beam.getStatus() == 4) {
            return;// cells with status 0 or 4 take no word
        } else {
            // Status 2 marks a cell that holds a player-placed word; bind draws it with the wzk_xc
            // background.
            beam.setStatus(2);

            // When the cell already holds a word, onWordRemoved for the old word comes before
            // onWordPlaced for the new one.
            if (beam.getWord() != null && listener != null) {
                listener.onWordRemoved(beam.getWord(), selectedPosition);
            }
            beam.setWord(word);

            if (listener != null) {
                listener.onWordPlaced(word, selectedPosition);
            }
            notifyItemChanged(selectedPosition);
        }
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    /**
     * Hidden cells (isShowWord false) and cells with status 0 or 4 cannot be selected and leave
     * selectedPosition unchanged.
     */
    public void selectItem(View view, int position, boolean retryWord) {
        MainGameItemBeam beam = getItem(position);
        if (!beam.isShowWord()) {
            return;
        }
        if (beam.getStatus() == 0 || beam.getStatus() == 4) {
            return;
        }
        selectedPosition = position;
        // With retryWord false the cell becomes selected but keeps its word.
        if (beam.getWord() != null && retryWord) {
            // Status 1 is an empty, selectable cell, drawn with wzk_default_bg.
            beam.setStatus(1);
            if (listener != null) {
                listener.onWordRemoved(beam.getWord(), selectedPosition);
            }
            beam.setWord(null);
            notifyItemChanged(position);
        }
        // onCellSelected fires even when no word was removed, and it receives the tapped view.
        if (listener != null) {
            listener.onCellSelected(view);
        }
    }

    /**
     * First, every position in complete becomes status 4. Then a position in warning becomes 3 only if
     * its placed word has status 1 and a different keyword. A position in both lists can end at 3.
     */
    public void updateWordStatus(List<List<WordBean>> complete, List<List<WordBean>> warning) {
        for (List<WordBean> words : complete) {
            for (WordBean word : words) {
                // The word's wordPosition is used directly as the adapter index of its cell.
                int position = word.getWordPosition();
                MainGameItemBeam beam = getItem(position);
                beam.setStatus(4);
                notifyItemChanged(position);
            }
        }

        for (List<WordBean> words : warning) {
            for (WordBean word : words) {
                int position = word.getWordPosition();
                MainGameItemBeam beam = getItem(position);
                // The status tested here is the placed WordBean's own status, not the cell's.
                if (beam.getWord() != null
                        && beam.getWord().getStatus() == 1
                        && !TextUtils.equals(beam.getWord().getKeyword(), word.getKeyword())) {
                    beam.setStatus(3);
                    notifyItemChanged(position);
                }
            }
        }
    }

    public interface GameListener {
        void onWordPlaced(WordBean word, int selectedPosition);

        void onWordRemoved(WordBean originalWord, int selectedPosition);

        void onCellSelected(View origin);
    }

    public static class PlayItemHolder extends BaseDataBindingHolder<ItemMainGameBinding> {

        public PlayItemHolder(@NotNull View view) {
            super(view);
        }

        /**
         * In the shown branch, background, colour and text are set on every bind, because recycled
         * holders would otherwise keep a previous cell's look.
         */
        public void bind(MainGameItemBeam beam) {
            final ItemMainGameBinding mBinding = getDataBinding();
            if (mBinding != null) {
                if (beam.isShowWord()) {
                    mBinding.wordLayout.setVisibility(View.VISIBLE);
                    // Default dark text, replaced below for status 3 (red) and status 4 (white).
                    mBinding.wordText.setTextColor(Color.parseColor("#FF4C2800"));
                    switch (beam.getStatus()) {
                        case 1:
                            mBinding.wordLayout.setBackgroundResource(R.drawable.wzk_default_bg);
                            break;
                        case 2:
                            mBinding.wordLayout.setBackgroundResource(R.drawable.wzk_xc);
                            break;
                        case 3:
                            mBinding.wordLayout.setBackgroundResource(R.drawable.wzk_xc);
                            mBinding.wordText.setTextColor(Color.parseColor("#FFED2716"));
                            break;
                        case 4:
                            mBinding.wordLayout.setBackgroundResource(R.drawable.wzk_right_bg);
                            mBinding.wordText.setTextColor(Color.parseColor("#FFFFFFFF"));
                            break;
                        // Covers status 0 and any status without its own case.
                        default:
                            mBinding.wordLayout.setBackgroundResource(R.drawable.yywzk_bg);
                            break;
                    }
                    if (beam.getWord() != null) {
                        mBinding.wordText.setText(beam.getWord().getKeyword());
                    } else {
                        mBinding.wordText.setText("");
                    }
                } else {
                    // Hidden cells become INVISIBLE rather than GONE, so they keep their space in
                    // the layout.
                    mBinding.wordLayout.setBackground(null);
                    mBinding.wordLayout.setVisibility(View.INVISIBLE);
                    mBinding.wordText.setText("");
                }
            }
        }
    }
}
