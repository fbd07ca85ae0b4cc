/*
 * Lists the entries emitted by newWordList and opens a detail dialog for a tapped entry. onCreate
 * makes the status bar transparent, runs the base setup and then calls loadNewWords. The
 * newWordList observer fills the adapter. A tap sends the row's idiom to loadMeaning, and the
 * answer comes back on idiomMean, whose observer opens IdiomDetailDialog.
 */
package com.dalvivo.ideiom.ui.dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomMeanBean;
import com.dalvivo.ideiom.ui.adapter.IdiomNewAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.NewWordActivityViewModel;
import com.dalvivo.ideiom.widget.LayoutDecoration;
import com.dalvivo.ideiom.widget.dialog.IdiomDetailDialog;

import com.blankj.utilcode.util.BarUtils;
import lib.mvvm.base.ui.page.BindingConfig;

import java.util.List;

public class NewWordActivity extends IdBaseActivity<NewWordActivityViewModel> {

    private IdiomNewAdapter wordAdapter;

    /**
     * Adds nothing to FinishCallback; it only gives the layout a handler object to bind, as the
     * other screens do.
     */
    public class NewWordHandler extends FinishCallback {
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item at the tapped position supplies the idiom string. Unlike the dictionary
        // screen, this list has no header rows to skip.
        viewModel.loadMeaning(wordAdapter.getItem(position).getIdiom());
    }

    /**
     * The raw List accepts whatever element type the LiveData emits, and setList receives it
     * unchanged.
     */
    private void submitList(List list) {
        wordAdapter.setList(list);
    }

    private void showMeaning(IdiomMeanBean bean) {
        // A null value opens no dialog.
        if (bean == null) {
            return;
        }
        IdiomDetailDialog.newInstance(bean, true)
                .show(getSupportFragmentManager(), "mean");
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NewWordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public BindingConfig createBindingConfig() {
        wordAdapter = new IdiomNewAdapter();
        wordAdapter.setOnItemClickListener(this::onItemClick);
        return new BindingConfig(R.layout.activity_new_word, 14, viewModel)
                .bindVariable(2, wordAdapter)
                .bindVariable(6, new LayoutDecoration(8f, 8f))
                .bindVariable(1, new NewWordHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(NewWordActivityViewModel.class);
        viewModel.newWordList.observe(this, this::submitList);
        viewModel.idiomMean.observe(this, this::showMeaning);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // transparentStatusBar runs before super.onCreate. The draw and game screens use the same order.
        BarUtils.transparentStatusBar(this);
        super.onCreate(savedInstanceState);
        // The list is requested only after the base onCreate has run, and it arrives through the
        // newWordList observer.
        viewModel.loadNewWords();
    }
}
