package com.dalvivo.ideiom.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.data.repository.DataRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.TaskBean;
import com.dalvivo.ideiom.databinding.ItemTaskHeaderBinding;
import com.dalvivo.ideiom.ui.adapter.SignAdapter;
import com.dalvivo.ideiom.ui.adapter.TaskAdapter;
import com.dalvivo.ideiom.ui.base.SCBaseListFragment;
import com.dalvivo.ideiom.ui.state.DayTaskViewModel;
import com.dalvivo.ideiom.widget.SignItemDecoration;

import java.util.List;

public class TaskListFragment extends SCBaseListFragment<TaskBean, DayTaskViewModel> {

    public ItemTaskHeaderBinding headerBinding = null;
    private TaskAdapter taskAdapter;
    private SignAdapter signAdapter;

    /**
     * The "showDay" argument is copied into viewModel.showDay in onCreate, and only a
     * list created with true binds the sign header.
     */
    public static TaskListFragment newInstance(boolean isDay){
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDay", isDay);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        taskAdapter = new TaskAdapter();
        taskAdapter.setListener(task -> claimTask(task));
        return taskAdapter;
    }

    private void bindHeader(){
        // Inflated without a parent; its root is handed to taskAdapter.setHeaderView below, so taskAdapter
        // must already exist from createAdapter.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_task_header,null, false);
        signAdapter = new SignAdapter();
        signAdapter.setList(DataRepository.getInstance().getSignBeans());
        signAdapter.setOnItemClickListener((adapter, view, position) -> onSignItemClick(adapter, view, position));
        headerBinding.rvDayTask.addItemDecoration(new SignItemDecoration());
        headerBinding.rvDayTask.setAdapter(signAdapter);
        // Each call builds a new header and sign adapter, so every reload of the day list hands
        // over another header root, which takes the place of the one before.
        taskAdapter.setHeaderView(headerBinding.getRoot());
        headerBinding.tvTips.setVisibility(DataRepository.getInstance().canWithdraw() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    private void claimTask(TaskBean task){
        viewModel.claimTask(task);
    }

    private void onSignItemClick(BaseQuickAdapter adapter, View view, int position){
        // Posts the clicked sign bean; completion is observed on "user_sign_done" in onCreate.
        LiveEventBus.get("user_sign").post(signAdapter.getItem(position));
    }

    /**
     * Null lists are ignored; until bindHeader has run, signAdapter is null and the update is
     * dropped.
     */
    private void setSignDays(List days){
        if(days == null) return;
        if(signAdapter != null){
            signAdapter.setList(days);
        }
    }

    private void onSignDone(Boolean done){
        // Null and false are treated alike; only true reloads the signs.
        if(done != null && done){
            viewModel.loadSigns();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // showDay holds the showDay argument, so only the day list rebuilds its header
        // here.
        if(viewModel.showDay){
            bindHeader();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // A missing argument counts as false, which means no sign header.
            viewModel.showDay = getArguments().getBoolean("showDay",false);
        }
        viewModel.reward.observe(this, reward -> showGiftDialog(reward));
        viewModel.signs.observe(this, signs -> setSignDays(signs));
        LiveEventBus.get("user_sign_done", Boolean.class).observe(this, done -> onSignDone(done));
    }
}
