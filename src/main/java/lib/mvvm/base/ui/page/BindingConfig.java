/*
 * Collects a page's layout id, its view model with its variable id, and extra variables; bindTo
 * then writes them into a binding.
 */
package lib.mvvm.base.ui.page;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * What a page binds: its layout, the variable id of its view model, and further variables.
 */
public class BindingConfig {
    private final int layout;
    private final int vmVariableId;
    private final ViewModel stateViewModel;
    /**
     * Keyed by variable id; binding the same id twice keeps the later value.
     */
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public BindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BindingConfig bindVariable(int variableId, Object value) {
        bindingParams.put(variableId, value);
        return this;
    }

    /** Sets the view model and every further variable on the binding. */
    public void bindTo(ViewDataBinding binding) {
        // The view model goes first and the extras after it, in ascending id order, so an extra
        // with vmVariableId replaces the view model. setVariable's return value is ignored.
        binding.setVariable(vmVariableId, stateViewModel);
        for (int i = 0; i < bindingParams.size(); i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
    }

    public int getLayout() {
        return layout;
    }
}
