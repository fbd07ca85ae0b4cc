/*
 * Lists tasks, each with a name, reward, progress bar and a button whose image follows the task
 * status. Taps on the button go to the single TaskClickListener set on the adapter, together with
 * that row's TaskBean.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.TaskBean;
import com.dalvivo.ideiom.databinding.ItemTaskBinding;

import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, TaskAdapter.TaskHolder> {
    /**
     * Null until setListener is called; taps made before then do nothing.
     */
    private TaskClickListener listener;

    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    public void convert(@NotNull TaskHolder holder, TaskBean bean) {
        holder.bind(bean);
    }

    public void setListener(final TaskClickListener listener) {
        this.listener = listener;
    }

    public interface TaskClickListener {
        void onTaskClick(TaskBean bean);
    }

    /**
     * Non-static so the holder reads the adapter's listener at click time; a listener set after
     * binding still gets the clicks.
     */
    public class TaskHolder extends BaseDataBindingHolder<ItemTaskBinding> {

        public TaskHolder(@NotNull View view) {
            super(view);
        }

        private void onRewardClick(TaskBean bean, View v) {
            if (listener != null) {
                listener.onTaskClick(bean);
            }
        }

        public void bind(TaskBean bean) {
            final ItemTaskBinding mBinding = getDataBinding();
            if (mBinding != null) {
                mBinding.nameText.setText(bean.getStepName());
                // Statuses 0, 1 and 2 each pick a button image.
                switch (bean.getStatus()) {
                    case 0:
                        mBinding.actionButton.setImageResource(R.drawable.btn_wdc);
                        break;
                    case 1:
                        mBinding.actionButton.setImageResource(R.drawable.btn_lq);
                        break;
                    case 2:
                        mBinding.actionButton.setImageResource(R.drawable.btn_ylq);
                        break;
                }
                // The click listener is replaced on every bind, so a recycled row reports its
                // current bean.
                mBinding.actionButton.setOnClickListener(v -> onRewardClick(bean, v));
                mBinding.rewardText.setText(StringUtils.format(StringUtils.getString(R.string.coin_reward), bean.getRewardValue()));
                updateProgress(bean);
                mBinding.executePendingBindings();
            }
        }

        /**
         * repeat is the target count and finishNum the count done. For example, repeat 5 and
         * finishNum 3 fill three fifths of the bar and show "3/5".
         */
        public void updateProgress(TaskBean bean) {
            final ItemTaskBinding mBinding = getDataBinding();
            if (mBinding != null) {
                int total = bean.getRepeat();
                int num = bean.getFinishNum();
                mBinding.progressBar.setMax(total);
                mBinding.progressBar.setProgress(num);
                mBinding.progressText.setText(num + "/" + total);
            }
        }
    }
}
