package lib.mvvm.base.ui.page;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * What a page binds: its layout, the variable id of its view model, and further variables.
 */
public class BindingConfig {
    private final int layout;
    private final int vmVariableId;
    private final ViewModel stateViewModel;
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public BindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public BindingConfig bindVariable(int variableId, Object value) {
        bindingParams.put(variableId, value);
        return this;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }
}
