/*
 * Supplies BaseListViewModel with the paged request for invite reward entries. createRequest asks
 * DataRepository for the current page and routes the outcome through the two static helpers to the
 * inherited onLoadSuccess and onLoadFailed.
 */
package com.dalvivo.ideiom.ui.state;

import com.dalvivo.ideiom.data.bean.InviteRewardBean;
import com.dalvivo.ideiom.ui.base.BaseListViewModel;

import app.data.repository.DataRepository;
import app.http.BaseObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 邀请奖励明细列表的 ViewModel。
 */
public class InviteRewardViewModel extends BaseListViewModel<InviteRewardBean> {

    /**
     * Takes a raw List, so the typed result from the observer passes through without a cast.
     */
    public static void onRewardsLoaded(InviteRewardViewModel vm, List data) {
        vm.onLoadSuccess(data);
    }

    public static void onRewardsFailed(InviteRewardViewModel vm) {
        vm.onLoadFailed();
    }

    /** 分页拉邀请奖励明细 */
    @Override
    public Disposable createRequest() {
        return DataRepository.getInstance().getInviteRewards(page, new BaseObserver<List<InviteRewardBean>>() {
            @Override
            public void hideLoading() {
            }

            @Override
            public void onFailure(String code, String message) {
                // The failure code and message are dropped; only the load-failed path runs.
                onRewardsFailed(InviteRewardViewModel.this);
            }

            @Override
            public void onSuccess(List<InviteRewardBean> data) {
                onRewardsLoaded(InviteRewardViewModel.this, data);
            }
        });
    }
}
