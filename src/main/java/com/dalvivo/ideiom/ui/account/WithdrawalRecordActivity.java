/*
 * Displays the user's withdrawal history. onCreate asks the view model to load the records, and
 * each value of its records LiveData either fills the list adapter or, when null or empty, shows
 * an empty-state layout.
 */
package com.dalvivo.ideiom.ui.account;

import lib.mvvm.base.ui.page.BindingConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.WithdrawalRecordAdapter;
import com.dalvivo.ideiom.ui.base.IdBaseActivity;
import com.dalvivo.ideiom.ui.state.WithdrawalRecordActivityViewModel;

import java.util.List;

public class WithdrawalRecordActivity extends IdBaseActivity<WithdrawalRecordActivityViewModel> {
    private WithdrawalRecordAdapter recordAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawalRecordActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.loadRecords();
    }

    @Override
    public BindingConfig createBindingConfig() {
        // Built here so the adapter exists when it is bound as variable 2 and when updateRecords
        // runs.
        recordAdapter = new WithdrawalRecordAdapter();
        return new BindingConfig(R.layout.activity_withdrawal_record, 14, viewModel)
                .bindVariable(2, recordAdapter)
                .bindVariable(1, new WithdrawalRecordClickHandler());
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(WithdrawalRecordActivityViewModel.class);
        viewModel.records.observe(this, this::updateRecords);
    }

    private void updateRecords(List records) {
        // For a null or empty result, only the empty view is set and the adapter's current list is
        // left as it is.
        if (null == records || records.size() == 0) {
            recordAdapter.setEmptyView(R.layout.view_empty_invite);
            return;
        }

        recordAdapter.setList(records);
    }

    /**
     * Adds no actions of its own and only supplies the inherited FinishCallback behaviour to
     * binding variable 1.
     */
    public class WithdrawalRecordClickHandler extends FinishCallback {

    }
}
