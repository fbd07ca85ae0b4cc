/*
 * Lets the user pick a withdrawal option and submit it, and links to the withdrawal history. On
 * create it asks the view model to refresh the coin balance and load the options, and it reloads
 * the user on every resume. Option lists arrive through the options LiveData and are pushed into
 * the adapter. When the view model emits showPlayDialog or showBindDialog, a hint dialog opens,
 * and its start action leads to the main game or to account binding.
 */
package com.dalvivo.ideiom.ui.account;

import lib.mvvm.base.ui.page.BindingConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.WithdrawalOptionAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.game.MainGameActivity;
import com.dalvivo.ideiom.ui.setting.BindAccountActivity;
import com.dalvivo.ideiom.ui.state.WithdrawalActivityViewModel;
import com.dalvivo.ideiom.widget.LayoutDecoration;
import com.dalvivo.ideiom.widget.dialog.HintDialog;

import java.util.List;

public class WithdrawalActivity extends IdBaseActivity<WithdrawalActivityViewModel> {
    /**
     * Created in createBindingConfig and shared by the layout binding, the options observer and
     * submitWithdrawal, which reads its selected item.
     */
    private WithdrawalOptionAdapter optionAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawalActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.refreshCoin();
        viewModel.loadOptions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the game or bind-account screen that
        // these dialogs open.
        viewModel.loadUser();
    }

    @Override
    public BindingConfig createBindingConfig() {
        // The adapter is created before the binding config because it is passed as variable 2.
        // Variable 6 receives the item decoration.
        optionAdapter = new WithdrawalOptionAdapter();
        return new BindingConfig(R.layout.activity_withdrawal, 14, viewModel)
                .bindVariable(1, new WithdrawalClickHandler())
                .bindVariable(2, optionAdapter)
                .bindVariable(6, new LayoutDecoration(10f));
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WithdrawalActivityViewModel.class);
        viewModel.options.observe(this, this::updateOptions);
        viewModel.showPlayDialog.observe(this, this::showPlayHint);
        viewModel.showBindDialog.observe(this, this::showBindAccountHint);
    }

    private void updateOptions(List options) {
        optionAdapter.setList(options);
    }

    public class WithdrawalClickHandler extends FinishCallback {
        public void openWithdrawalRecord() {
            WithdrawalRecordActivity.start(WithdrawalActivity.this);
        }

        public void submitWithdrawal() {
            viewModel.submitWithdrawal(optionAdapter.getSelectedItem());
        }
    }

    /**
     * The Boolean is not read, so any emission, true or false, opens dialog type 1.
     */
    private void showPlayHint(Boolean show) {
        HintDialog.newInstance(1)
                .setStartListener(this::openMainGame)
                .show(getSupportFragmentManager(), "hint");
    }

    /**
     * Likewise ignores needsBind and opens dialog type 2. Both dialogs use the fragment tag
     * "hint".
     */
    private void showBindAccountHint(Boolean needsBind) {
        HintDialog.newInstance(2)
                .setStartListener(this::openBindAccount)
                .show(getSupportFragmentManager(), "hint");
    }

    private void openMainGame() {
        MainGameActivity.start(this);
    }

    private void openBindAccount() {
        BindAccountActivity.start(this);
    }
}
