/*
 * Hosts two task lists in a swipeable pager and passes a completion event from the layout to a
 * registered listener. createBindingConfig builds the pager adapter with both list pages and binds
 * it, the view model and a ListenerProxy into the layout. The proxy reads the listener field only
 * when it dispatches, so setListener works whether it is called before or after binding.
 */
package com.dalvivo.ideiom.ui.task;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.adapter.Viewpager2Adapter;
import com.dalvivo.ideiom.ui.base.IdBaseFragment;
import com.dalvivo.ideiom.ui.state.TaskViewModel;

import lib.mvvm.base.ui.page.BindingConfig;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends IdBaseFragment<TaskViewModel> {

    private Viewpager2Adapter adapter;
    private OnCompleteListener listener;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    public BindingConfig createBindingConfig() {
        adapter = new Viewpager2Adapter(this);
        List<IdBaseFragment> fragments = new ArrayList<>();
        // Insertion order sets page order: the list created with true is the first page and the
        // one created with false is the second.
        fragments.add(TaskListFragment.newInstance(true));
        fragments.add(TaskListFragment.newInstance(false));
        adapter.setFragments(fragments);
        return new BindingConfig(R.layout.frasgment_task, 14, viewModel)
                .bindVariable(9, adapter)
                .bindVariable(1, new ListenerProxy());
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    // Exposed to the layout binding; forwards to the listener
    public class ListenerProxy{
        public void dispatchComplete(){
            // With no listener registered, the completion event is dropped.
            if(listener != null){
                listener.onComplete();
            }
        }
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(TaskViewModel.class);
    }

    public interface OnCompleteListener{
        void onComplete();
    }
}
