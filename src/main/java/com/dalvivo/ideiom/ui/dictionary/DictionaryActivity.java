/*
 * Shows an idiom dictionary as two sectioned lists: a full list and a list of search results. Each
 * list is filled by its own LiveData observer on the view model. onCreate asks the view model to
 * load the sections, and a search action on the keyboard sends the typed text to viewModel.search,
 * whose results fill the second list. Focus on the search field switches searchMode, and a side
 * bar letter change asks the view model to scroll to that letter.
 */
package com.dalvivo.ideiom.ui.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.data.bean.IdiomSection;
import com.dalvivo.ideiom.ui.adapter.IdiomSectionAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.DictionaryActivityViewModel;
import com.dalvivo.ideiom.widget.GridSectionAverageGapItemDecoration;
import com.dalvivo.ideiom.widget.SideBar;
import com.dalvivo.ideiom.widget.dialog.IdiomDetailDialog;

import lib.mvvm.base.ui.page.BindingConfig;

import java.util.List;

/**
 * Clicks from both the main list and the search list arrive in onItemClick(). Header rows are skipped, and
 * any other row loads a meaning that the meaning observer shows in a dialog.
 */
public class DictionaryActivity extends IdBaseActivity<DictionaryActivityViewModel> implements OnItemClickListener {

    /**
     * Both adapters are built in createBindingConfig and bound into the layout there. They are
     * only filled later, by the observers registered in initViewModel.
     */
    private IdiomSectionAdapter mainAdapter;
    private IdiomSectionAdapter searchAdapter;

    /**
     * Holds the search field and button callbacks, which the layout reaches through the handler
     * object bound in createBindingConfig.
     */
    public class SearchHandler extends FinishCallback implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

        /**
         * The search results are set to null, so submitSearchList passes null to the search
         * adapter and clearFocus is set back to true.
         */
        public void clearSearch() {
            KeyboardUtils.hideSoftInput(DictionaryActivity.this);
            viewModel.searchResults.setValue(null);
            viewModel.clearFocus.setValue(true);
        }

        public void openNewWords() {
            NewWordActivity.start(DictionaryActivity.this);
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action with non-empty text is consumed. Any other action, or an
            // empty field, returns false so the default editor handling still runs. For example,
            // pressing search on an empty field returns false and starts no search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String text = v.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    viewModel.search(text);
                    // The keyboard is hidden through the field itself, after the query has been
                    // handed to the view model.
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Search mode follows focus directly: it is true while the view has focus and
            // false once it loses it.
            viewModel.searchMode.setValue(hasFocus);
        }
    }

    /**
     * These observer targets pass each emitted list straight to the matching adapter, with no
     * copying or filtering here.
     */
    private void submitList(List<IdiomSection> list) {
        mainAdapter.setList(list);
    }

    private void submitSearchList(List<IdiomSection> list) {
        searchAdapter.setList(list);
    }

    private void showMeaning(IdiomMeanBean bean) {
        // A null meaning opens no dialog, so setting the LiveData to null shows nothing.
        if (bean == null) {
            return;
        }
        // The false flag here is the only difference from NewWordActivity, which opens the same
        // dialog with true.
        IdiomDetailDialog.newInstance(bean, false)
                .show(getSupportFragmentManager(), "mean");
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DictionaryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the main list and the search results report clicks here
        IdiomSection item = (IdiomSection) adapter.getItem(position);
        if (item.isHeader()) {
            return;
        }
        // The row's text is the lookup key passed to loadMeaning.
        viewModel.loadMeaning(item.getText());
    }

    @Override
    public BindingConfig createBindingConfig() {
        // One adapter type serves both lists, and both use this activity as click listener. That
        // is why onItemClick reads the item from the adapter it receives rather than from a field.
        mainAdapter = new IdiomSectionAdapter();
        searchAdapter = new IdiomSectionAdapter();
        mainAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        return new BindingConfig(R.layout.activity_dictionary, 14, viewModel)
                .bindVariable(4, mainAdapter)
                .bindVariable(12, searchAdapter)
                .bindVariable(8, new SideBar.OnSelectListener() {
                    @Override
                    public void onLetterChanged(String letter) {
                        // Only letter changes scroll the list; releasing the finger on a letter
                        // does nothing.
                        viewModel.scrollToLetter(letter);
                    }

                    @Override
                    public void onLetterReleased(String letter) {

                    }
                })
                .bindVariable(5, new GridSectionAverageGapItemDecoration(6f, 6f, 0f, 6f))
                .bindVariable(1, new SearchHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(DictionaryActivityViewModel.class);
        viewModel.sections.observe(this, this::submitList);
        viewModel.searchResults.observe(this, this::submitSearchList);
        viewModel.meaning.observe(this, this::showMeaning);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts after super.onCreate, and the result reaches the main list only through
        // the sections observer.
        viewModel.loadSections();
    }
}
