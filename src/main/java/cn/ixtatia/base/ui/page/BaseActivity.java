/*
 * Runs the setup shared by data-bound pages. onCreate has the subclass set viewModel, takes its
 * BindingConfig, sets the layout as content and binds the config's variables. It then routes a
 * non-null view model's messages to a PageMessages, which owns the loading dialog that onDestroy
 * closes.
 */
package cn.ixtatia.base.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.ixtatia.base.ui.state.BaseViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

/**
 * A page bound to its layout: initViewModel sets {@link #viewModel}, createBindingConfig names the layout
 * and the variables, and the view model's messages are shown here.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {
    protected VM viewModel;
    private PageMessages messages;

    protected abstract BindingConfig createBindingConfig();

    protected abstract void initViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before createBindingConfig and before the null check below, so both already see the
        // view model.
        initViewModel();
        BindingConfig config = createBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayout());
        binding.setLifecycleOwner(this);
        config.bindTo(binding);
        messages = new PageMessages(this);
        if (viewModel != null) {
            messages.observe(this, viewModel);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still showing so it does not outlive the window; onCreate always set
        // messages before this runs.
        messages.showLoading(false);
        super.onDestroy();
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
