/*
 * Feeds tasks into BaseListViewModel through createRequest, and also loads sign entries and claims
 * task rewards. Each load reports back through onLoadSuccess or onLoadFailed, and claimTask
 * refreshes the list after a reward is granted.
 */
package com.dalvivo.ideiom.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.data.bean.SignBean;
import com.dalvivo.ideiom.data.bean.TaskBean;
import com.dalvivo.ideiom.ui.base.BaseListViewModel;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Task list page. showDay decides which request feeds the list.
 */
public class DayTaskViewModel extends BaseListViewModel<TaskBean> {

    public final MutableLiveData<RewardBean> reward = new MutableLiveData<>();
    public final MutableLiveData<List<SignBean>> signs = new MutableLiveData<>();
    /**
     * Read on every createRequest call, so a change takes effect on the next load or refresh.
     * False selects getTaskHistory and true selects getTasks.
     */
    public boolean showDay = false;

    @Override
    public Disposable createRequest() {
        if (showDay) {
            return DataRepository.getInstance().getTasks(new BaseObserver<List<TaskBean>>() {
                @Override
                public void onSuccess(List<TaskBean> taskBeans) {
                    onLoadSuccess(taskBeans);
                }

                @Override
                public void onFailure(String code, String message) {
                    onLoadFailed();
                }

                @Override
                public void hideLoading() {

                }
            });
        }
        // Reached only when showDay is false, because the true branch returns first.
        return DataRepository.getInstance().getTaskHistory(new BaseObserver<List<TaskBean>>() {
            @Override
            public void onSuccess(List<TaskBean> taskBeans) {
                onLoadSuccess(taskBeans);
            }

            @Override
            public void onFailure(String code, String message) {
                onLoadFailed();
            }

            @Override
            public void hideLoading() {

            }
        });
    }

    public void loadSigns() {
        // Read straight from the repository as a value, with no request observer.
        signs.setValue(DataRepository.getInstance().getSignBeans());
    }

    public void claimTask(TaskBean task) {
        if (task == null) {
            return;
        }
        // Only a task with status 1 can be claimed; a null task or any other status returns
        // without a request or a loading state.
        if (task.getStatus() != 1) {
            return;
        }
        showLoading.setValue(true);
        addDisposable(DataRepository.getInstance().claimTaskReward(task.getId(), new BaseObserver<RewardBean>() {
            @Override
            public void onSuccess(RewardBean rewardBean) {
                reward.setValue(rewardBean);
                // The list is reloaded after the reward is posted, so it reflects the claim.
                refresh();
                showLoading.setValue(false);
            }

            @Override
            public void onFailure(String code, String message) {
                showLoading.setValue(false);
                errorMessage.setValue(message);
            }

            @Override
            public void hideLoading() {

            }
        }));
    }
}
