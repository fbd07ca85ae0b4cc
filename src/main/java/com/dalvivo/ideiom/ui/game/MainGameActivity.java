/*
 * Runs an idiom-filling grid game. One adapter holds the grid cells and the other holds the
 * candidate words. Placing a word on a cell hides it in the word list and runs handleMatch, which
 * checks every idiom through that cell, marks each finished idiom as correct or wrong, moves the
 * selection and may ask for a level completion check. Hints, restarts and the yuanbao dialog
 * request reward ads, and the rewardSignalMessage observer branches on the value that comes back.
 * A value from resultData or rewardResult opens a gift dialog, and closing it opens the result
 * screen and finishes this one.
 */
package com.dalvivo.ideiom.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.MainGameItemBeam;
import com.dalvivo.ideiom.data.bean.MainGameResultBean;
import com.dalvivo.ideiom.data.bean.WordBean;
import com.dalvivo.ideiom.ui.adapter.MainGameAdapter;
import com.dalvivo.ideiom.ui.adapter.MainGameWordAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.MainGameActivityViewModel;
import com.dalvivo.ideiom.widget.MainGameItemDecoration;
import com.dalvivo.ideiom.widget.dialog.DialogOpen;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;
import com.dalvivo.ideiom.widget.dialog.HelpDialog;
import com.dalvivo.ideiom.widget.dialog.HintDialog;

import app.data.repository.DataRepository;
import com.blankj.utilcode.util.BarUtils;
import lib.mvvm.base.ui.page.BindingConfig;

import java.util.ArrayList;
import java.util.List;

public class MainGameActivity extends IdBaseActivity<MainGameActivityViewModel> {

    /**
     * Both adapters are built in createBindingConfig and kept in step. A word hidden in
     * wordAdapter is the one sitting in a gameAdapter cell, and removing it from the cell shows it
     * again.
     */
    private MainGameAdapter gameAdapter;
    private MainGameWordAdapter wordAdapter;

    public class GameActionHandler extends FinishCallback {

        /**
         * Closing through the handler asks for confirmation instead of finishing at once, the same
         * as onBackPressed.
         */
        @Override
        public void finishActivity() {
            showExitDialog();
        }

        public void onRestartClick() {
            showRestartDialog();
        }

        public void showHelpDialog() {
            HelpDialog.newInstance(3)
                    .show(getSupportFragmentManager(), "help");
        }

        public void onHelpClick() {
            handleHelp();
        }

        public void onResetClick() {
            // This only prepares level data. Placing a word for a state value of 8 happens in
            // onRewardSignal.
            viewModel.prepareLevelData();
        }

        public void onYuanbaoClick() {
            showYuanbaoDialog();
        }

    }

    private void handleHelp() {
        // A null prompt count does nothing. A count of zero or less offers an ad through
        // HintDialog, and any other count uses a hint at once. For example, a count of 2 calls
        // submitWordChoice, and a count of 0 shows the dialog.
        if (this.viewModel.promptCount.getValue() != null) {
            if (this.viewModel.promptCount.getValue() <= 0) {
                HintDialog.newInstance(4)
                        .setStartListener(() -> openHelpAd())
                        .show(getSupportFragmentManager(), "getHelp");
            } else {
                submitWordChoice();
            }
        }
    }

    private void handleMatch(int position) {
        // Each inner list holds the word cells of one idiom that passes through the given cell.
        List<List<WordBean>> groups = viewModel.getWordsAt(position);
        List<List<WordBean>> complete = new ArrayList<>();
        List<List<WordBean>> warning = new ArrayList<>();
        // -1: no empty cell found yet, -2: a filled idiom is wrong
        int next = -1;

        if (groups != null) {
            for (List<WordBean> words : groups) {
                boolean hasComplete = true;
                boolean success = true;
                for (WordBean word : words) {
                    int wordPosition = word.getWordPosition();
                    // A word position of 100 or more ends the check for this idiom and leaves it
                    // incomplete.
                    if (wordPosition >= 100) {
                        hasComplete = false;
                        break;
                    }

                    MainGameItemBeam beam = gameAdapter.getItem(wordPosition);
                    if (beam == null) {
                        hasComplete = false;
                        break;
                    }

                    WordBean placed = beam.getWord();
                    if (placed != null) {
                        // Only a placed word with status 1 is compared with the expected keyword;
                        // a placed word with any other status counts as matching.
                        if (placed.getStatus() == 1) {
                            if (!TextUtils.equals(placed.getKeyword(), word.getKeyword())) {
                                success = false;
                            }
                        }
                    } else {
                        // The first empty cell found across all idioms becomes the next selection,
                        // and later empty cells do not replace it.
                        if (next == -1) {
                            next = beam.getItemPosition();
                        }
                        hasComplete = false;
                        break;
                    }
                }
                // An idiom is judged only when all of its cells are filled. For example, if all
                // four cells match, it goes to complete. If one keyword differs, it goes to
                // warning and next becomes -2, which overrides any empty cell found earlier and is
                // not replaced by later ones.
                if (hasComplete) {
                    if (success) {
                        complete.add(words);
                    } else {
                        warning.add(words);
                        next = -2;
                    }
                }
            }

            gameAdapter.updateWordStatus(complete, warning);
        }

        // With -2 the selection stays where it is. With -1 the view model picks the next position
        // starting from the placed cell.
        if (next >= 0) {
            viewModel.selectedPosition.setValue(next);
        } else if (next == -1) {
            viewModel.selectNextPosition(position);
        }

        // Completion is checked only when this placement finished at least one correct idiom.
        if (complete.size() > 0) {
            viewModel.checkLevelComplete(gameAdapter.getData());
        }
    }

    private void showExitDialog() {
        HintDialog.newInstance(6)
                .setStartListener(this::finish)
                .show(getSupportFragmentManager(), "exit");
    }

    private void openHelpAd() {
        // The hint ad is requested with 8, the value that onRewardSignal answers by calling
        // submitWordChoice.
        loadRewardAd(8);
    }

    private void showYuanbaoDialog() {
        DialogOpen.newInstance(10000, true)
                .setListener(new DialogOpen.OpenListener() {
                    @Override
                    public void onOpen() {
                        loadRewardAd(1);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "yuanbao");
    }

    private void submitWordChoice() {
        // A second call while promptLoading is true does nothing. The flag is set before the position
        // check, so an early return still leaves it set.
        if (viewModel.promptLoading) {
            return;
        }
        viewModel.promptLoading = true;

        int selectedPosition = gameAdapter.getSelectedPosition();
        // A negative value means no grid cell is selected, so there is nothing to fill.
        if (selectedPosition < 0) {
            return;
        }

        WordBean word = wordAdapter.findWordByPosition(selectedPosition);
        if (word != null) {
            // A word with isShow false is hidden in the word list, which happens when onWordPlaced
            // has put it into a cell.
            if (!word.isShow()) {
                // Free the cell that currently holds this word
                for (int j = 0; j < viewModel.positionIdioms.size(); j++) {
                    int position = viewModel.positionIdioms.keyAt(j);
                    MainGameItemBeam item = gameAdapter.getItem(position);
                    if (item != null) {
                        // Only cells with status 2 are compared. The matching cell is emptied back
                        // to status 1 and redrawn before the word is placed again.
                        if (item.getStatus() == 2) {
                            if (item.getWord().equals(word)) {
                                item.setWord(null);
                                item.setStatus(1);
                                gameAdapter.notifyItemChanged(position);
                                break;
                            }
                        }
                    }
                }
            }
            gameAdapter.placeWord(word);
            // useHint runs only when a word was found for the selected cell.
            viewModel.useHint();
        }
    }

    private void onWordClicked(BaseQuickAdapter adapter, View view, int position) {
        WordBean wordBean = wordAdapter.getItem(position);
        // A hidden word is already on the grid, so tapping it does nothing.
        if (wordBean.isShow()) {
            gameAdapter.placeWord(wordBean);
        }
    }

    private void submitGameList(List<MainGameItemBeam> list) {
        gameAdapter.setList(list);
    }

    private void submitWordList(List<WordBean> list) {
        wordAdapter.setList(list);
    }

    private void onResultReceived(MainGameResultBean result) {
        if (result != null) {
            showGiftDialog(result.getReward());
        }
    }

    private void onRewardSignal(Integer cover) {
        // A value of 8 fills a cell without calling dispatchAction. Every other value goes to
        // dispatchAction first. For 2, the hint position resets to -1 and showResult becomes
        // false. For 1, hints are disabled and the login user's withdrawChip drops by one, for
        // example from 5 to 4.
        if (cover == 8) {
            submitWordChoice();
            return;
        }

        viewModel.dispatchAction(cover);
        if (cover == 2) {
            viewModel.hintPosition.setValue(-1);
            viewModel.showResult = false;
        } else if (cover == 1) {
            viewModel.canUseHint.setValue(false);
            DataRepository.getInstance().getLoginUser().setWithdrawChip(
                    DataRepository.getInstance().getLoginUser().getWithdrawChip() - 1);
        }
    }

    private void onFinishRequested(Boolean failed) {
        // Only an explicit true finishes the screen; null and false leave it open.
        if (failed != null && failed) {
            finish();
        }
    }

    private void goToResult(GiftDialog dialog) {
        // The dialog is dismissed first. The result screen then receives the level id, a new list
        // copied from idiomList and the current result, and this activity finishes.
        dialog.dismiss();
        MainGameResultActivity.launch(this,
                viewModel.levelId,
                new ArrayList<>(viewModel.idiomList),
                viewModel.resultData.getValue());
        finish();
    }

    private void showGiftDialog(int value) {
        GiftDialog dialog = GiftDialog.newInstance(value, true);
        // The listener needs a reference to the dialog itself, so it is set after the dialog is
        // created instead of being chained.
        dialog.setListener(() -> goToResult(dialog));
        dialog.show(getSupportFragmentManager(), "gift");
    }

    private void showRestartDialog() {
        DialogOpen.newInstance(0, false)
                .setListener(new DialogOpen.OpenListener() {
                    @Override
                    public void onOpen() {
                        loadRewardAd(2);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "re");
    }

    public static void start(Context context) {
        // Nothing starts unless a user is logged in.
        if (DataRepository.getInstance().isLoggedIn()) {
            Intent starter = new Intent(context, MainGameActivity.class);
            context.startActivity(starter);
        }
    }

    @Override
    public BindingConfig createBindingConfig() {
        gameAdapter = new MainGameAdapter();
        gameAdapter.setListener(new MainGameAdapter.GameListener() {
            @Override
            public void onWordRemoved(WordBean word, int position) {
                // A word taken off the grid reappears in the word list. A placed word is hidden
                // and then checked by handleMatch.
                wordAdapter.setWordShow(word, true);
            }

            @Override
            public void onCellSelected(View view) {
                // The tapped cell's view is published on focusView for whatever observes it.
                viewModel.focusView.setValue(view);
            }

            @Override
            public void onWordPlaced(WordBean word, int position) {
                wordAdapter.setWordShow(word, false);
                handleMatch(position);
            }
        });

        wordAdapter = new MainGameWordAdapter();
        wordAdapter.setOnItemClickListener(this::onWordClicked);

        return new BindingConfig(R.layout.activity_main_game, 14, viewModel)
                .bindVariable(1, new GameActionHandler())
                .bindVariable(2, gameAdapter)
                .bindVariable(16, wordAdapter)
                .bindVariable(6, new MainGameItemDecoration());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(MainGameActivityViewModel.class);
        viewModel.gameItems.observe(this, this::submitGameList);
        viewModel.wordItems.observe(this, this::submitWordList);
        viewModel.resultData.observe(this, this::onResultReceived);
        viewModel.rewardSignalMessage.observe(this, this::onRewardSignal);
        // rewardResult goes straight to showGiftDialog, while resultData reaches it through the
        // reward field of its result.
        viewModel.rewardResult.observe(this, this::showGiftDialog);
        viewModel.loadFailed.observe(this, this::onFinishRequested);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // The grid is requested after the base setup, and it arrives through the gameItems and
        // wordItems observers.
        viewModel.loadGrid();
    }
}
