/*
 * Splits the page setup over the fragment lifecycle. onCreate sets the view model and wires its
 * messages once. onCreateView inflates and binds a fresh layout each time the view is rebuilt, and
 * onResume calls onReload. The view model helpers choose between the host activity's scope and the
 * fragment's own.
 */
package cn.ixtatia.base.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.ixtatia.base.ui.state.BaseViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

/**
 * A fragment bound to its layout, as {@link BaseActivity}; {@link #onReload()} runs each time it shows.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {
    protected VM viewModel;
    private PageMessages messages;

    protected abstract BindingConfig createBindingConfig();

    protected abstract void initViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // requireContext is valid here because the fragment is already attached when onCreate
        // runs.
        messages = new PageMessages(requireContext());
        // a view model shared with the host page has its messages shown there
        boolean hostShows = getActivity() instanceof BaseActivity && ((BaseActivity<?>) getActivity()).viewModel == viewModel;
        if (viewModel != null && !hostShows) {
            messages.observe(this, viewModel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BindingConfig config = createBindingConfig();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false);
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // once the view is destroyed while the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        config.bindTo(binding);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        onReload();
    }

    @Override
    public void onDestroy() {
        messages.showLoading(false);
        super.onDestroy();
    }

    /** Loads the page's data; called each time the page shows. */
    public void onReload() {
    }

    protected <T extends ViewModel> T getActivityScopeViewModel(@NonNull Class<T> modelClass) {
        // Shared with the host activity and its other fragments, for example a view model the host
        // also got through getActivityScopeViewModel.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    protected <T extends ViewModel> T getFragmentScopeViewModel(@NonNull Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
