/*
 * Binds the invite reward screen: viewModel.inviteRewardText is observed and shown, formatted, on
 * tvInviteReward, and the back image calls finishActivity on the click handler. Setters and the
 * LiveData callback OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, then reads the reward text again when the text, the view model or everything
 * changed. It attaches the back listener only on full invalidation.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.invite.InviteRewardActivity;
import com.dalvivo.ideiom.ui.state.InviteRewardActivityViewModel;

import app.ui.click.ItemClickListener;

/**
 * Binding for activity_invite_reward: back click, the total reward text; the container hosts
 * InviteRewardFragment from the layout.
 */
public class ActivityInviteRewardBindingImpl extends ActivityInviteRewardBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by view id. Slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.fcvReward, 4);
        sViewsWithIds.put(R.id.vDivider, 5);
    }
    private final View.OnClickListener mCallback1;

    public ActivityInviteRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityInviteRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local observable field, inviteRewardText, with id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.ivBack.setTag(null);
        this.tvInviteReward.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source this layout creates.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks in executeBindings, so the first pass binds the text and
            // the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((InviteRewardActivityViewModel) variable);
        } else if (1 == variableId) {
            setClickHandler((InviteRewardActivity.RewardClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteRewardActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside 0xb, so a new view model makes the reward text be read again and
            // registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable InviteRewardActivity.RewardClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // 0x4 matches no mask, because the handler is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.inviteRewardText.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteRewardActivityViewModel viewModel = mViewModel;
        // 0xb is 0x1 | 0x2 | 0x8: a text change, a new view model, or full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<String> rewardText = viewModel != null ? viewModel.inviteRewardText : null;
            // Registering null when there is no view model replaces any earlier observation under
            // local id 0.
            updateLiveDataRegistration(0, rewardText);
            String value = rewardText != null ? rewardText.getValue() : null;
            // A null value clears the text. Otherwise the value fills the format argument of
            // invite_reward_total. For example, value "12" is formatted into that resource's
            // pattern.
            TextViewBindingAdapter.setText(this.tvInviteReward, value == null ? null
                    : this.tvInviteReward.getResources().getString(R.string.invite_reward_total, value));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Any source id calls finishActivity. With a null handler the tap is ignored.
        InviteRewardActivity.RewardClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
            clickHandler.finishActivity();
        }
    }

    // dirty flag: 0x1 inviteRewardText, 0x2 viewModel, 0x4 clickHandler, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
