/*
 * Base fragment that shows a reward in a gift dialog, ignoring a null bean; the dialog is added to
 * the child fragment manager, so it belongs to this fragment.
 */
package com.dalvivo.ideiom.ui.base;

import cn.ixtatia.base.ui.page.BaseFragment;
import cn.ixtatia.base.ui.state.BaseViewModel;

import com.dalvivo.ideiom.data.bean.RewardBean;
import com.dalvivo.ideiom.widget.dialog.GiftDialog;

public abstract class IdBaseFragment<VM extends BaseViewModel> extends BaseFragment<VM> {

    public void showGiftDialog(RewardBean rewardBean) {
        if (rewardBean == null)
            return;
        GiftDialog dialog = GiftDialog.newInstance(rewardBean.getReward(), true);
        dialog.setListener(() -> {
        });
        dialog.show(getChildFragmentManager(), "gift");
    }
}
