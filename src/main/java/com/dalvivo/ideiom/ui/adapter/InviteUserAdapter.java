/*
 * Lists the users invited by the current user, showing each InviteUserInfoBean's nickname, avatar
 * and a status label in a data-bound row.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.InviteUserInfoBean;
import com.dalvivo.ideiom.databinding.ItemInviteUserBinding;

import app.databinding.ImageBindingAdapter;

public class InviteUserAdapter extends BaseQuickAdapter<InviteUserInfoBean, InviteUserAdapter.UserHolder> {
    public InviteUserAdapter() {
        super(R.layout.item_invite_user);
    }

    @Override
    public void convert(@NonNull UserHolder holder, InviteUserInfoBean item) {
        holder.bind(item);
    }

    public class UserHolder extends BaseDataBindingHolder<ItemInviteUserBinding> {

        public UserHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(InviteUserInfoBean item) {
            ItemInviteUserBinding binding = getDataBinding();
            if (null != binding) {
                binding.userNameText.setText(item.getNickname());
                ImageBindingAdapter.loadLoginUserAvatar(binding.avatarImage, item.getAvatar());

                // Status 0 reads "pending activation" and 2 reads "invitation expired". Any other
                // value, 1 or negative included, reads "invitation successful".
                if (item.getStatus() == 0) {
                    binding.infoText.setText("待激活");
                } else if (item.getStatus() == 2) {
                    binding.infoText.setText("邀请已失效");
                } else {
                    binding.infoText.setText("邀请成功");
                }
                binding.executePendingBindings();
            }
        }
    }
}
