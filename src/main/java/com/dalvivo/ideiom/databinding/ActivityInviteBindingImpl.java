/*
 * Binds the invite screen. Three LiveData on the view model feed the code text, the formatted
 * reward total and the visibility of the enter-code entry. The tab listener and the RecyclerView
 * adapter are handed to ViewBindingAdapters, and six click sources go to the listener. Every
 * setter goes through markDirty, which sets its bit, notifies the property id and requests a
 * rebind. executeBindings takes the bits and reruns each block whose mask meets them, and since
 * every mask contains 0x80, the constructor's invalidateAll binds everything once.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.invite.InviteActivity;
import com.dalvivo.ideiom.ui.state.InviteActivityViewModel;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

/**
 * Binding for activity_invite: the code and reward texts, the bind entry shown while
 * canBindInvite, the tab listener and the user list adapter. Clicks: 1 back, 2 rules, 3 share,
 * 4 copy, 5 enter a code, 6 rewards. TabLayout takes its TabItems out at inflate, so tabFirst and
 * tabSecond stay null.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 are tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 18 are found by view id. Slots 1 to 10 are tagged.
        sViewsWithIds.put(R.id.ivBanner, 11);
        sViewsWithIds.put(R.id.ivInviteAvatar, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tabFirst, 14);
        sViewsWithIds.put(R.id.tabSecond, 15);
        sViewsWithIds.put(R.id.vDivider, 16);
        sViewsWithIds.put(R.id.clBottom, 17);
        sViewsWithIds.put(R.id.clCard, 18);
    }
    /**
     * Index 0 is never filled. Indexes 1 to 6 equal the click source ids, which is why the length
     * is 7.
     */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[7];

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, 0 to 18, matching the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares three local observable fields: inviteCode, inviteRewardText and
        // canBindInvite.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[18]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (TabItem) bindings[14]
            , (TabLayout) bindings[9]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (TabItem) bindings[15]
            );
        // Only slots 0 to 10 carry binding tags. The id-found slots above 10 are not touched.
        for (int i = 0; i <= 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // The loop starts at 1, so each listener's source id equals its array index.
        for (int i = 1; i < mCallbacks.length; i++) {
            mCallbacks[i] = new ItemClickListener(this, i);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the bit that every block in executeBindings also tests.
            mDirtyFlags = 0x80L;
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
        if (1 == variableId) {
            setListener((InviteActivity.InviteClickHandler) variable);
        } else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (13 == variableId) {
            setTabListener((TabLayout.OnTabSelectedListener) variable);
        } else if (14 == variableId) {
            setViewModel((InviteActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable InviteActivity.InviteClickHandler listener) {
        this.listener = listener;
        // 0x8 matches no mask, because the listener is read only when a click arrives.
        markDirty(0x8L, 1);
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        // 0x10 meets only 0x90, so a new adapter rebinds just the RecyclerView.
        markDirty(0x10L, 2);
    }

    @Override
    public void setTabListener(@Nullable TabLayout.OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
        // 0x20 meets only 0xa0, so only the tab listener is rebound.
        markDirty(0x20L, 13);
    }

    @Override
    public void setViewModel(@Nullable InviteActivityViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x40 lies in 0xc1, 0xc2 and 0xc4, so all three LiveData are read again and registered
        // again against the new view model.
        markDirty(0x40L, 14);
    }

    private void markDirty(long flag, int variableId) {
        synchronized(this) {
            // The bit is set before notifying and requesting the rebind, so the rebind is sure to
            // see it.
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields: 0 inviteCode, 1 inviteRewardText, 2 canBindInvite.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        InviteActivityViewModel viewModel = this.viewModel;
        // Each LiveData block's mask is its own bit, plus 0x40 for a new view model, plus 0x80 for
        // full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {
            MutableLiveData<String> code = viewModel != null ? viewModel.inviteCode : null;
            updateLiveDataRegistration(0, code);
            TextViewBindingAdapter.setText(this.tvInviteCode, code != null ? code.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            MutableLiveData<String> reward = viewModel != null ? viewModel.inviteRewardText : null;
            updateLiveDataRegistration(1, reward);
            String value = reward != null ? reward.getValue() : null;
            // A null reward clears the text rather than formatting it. Otherwise the value fills
            // the format argument of invite_reward_total.
            TextViewBindingAdapter.setText(this.tvInviteReward, value == null ? null
                    : this.tvInviteReward.getResources().getString(R.string.invite_reward_total, value));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            MutableLiveData<Boolean> canBind = viewModel != null ? viewModel.canBindInvite : null;
            updateLiveDataRegistration(2, canBind);
            // A null Boolean unboxes to false and gives GONE, so the entry shows only while
            // canBindInvite holds true.
            this.tvEnterCode.setVisibility(safeUnbox(canBind != null ? canBind.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapters.bindTabSelectedListener(this.tabLayout, this.tabListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, this.adapter, null, null, false, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Each array index here equals the source id that onItemClick switches on.
            this.ivBack.setOnClickListener(mCallbacks[1]);
            this.ivRule.setOnClickListener(mCallbacks[2]);
            this.imageShare.setOnClickListener(mCallbacks[3]);
            this.imageCopy.setOnClickListener(mCallbacks[4]);
            this.tvEnterCode.setOnClickListener(mCallbacks[5]);
            this.tvRewardDetail.setOnClickListener(mCallbacks[6]);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        InviteActivity.InviteClickHandler listener = this.listener;
        if (listener == null) {
            return;
        }
        // Source ids without a case do nothing.
        switch (sourceId) {
            case 1:
                listener.finishActivity();
                break;
            case 2:
                listener.openSharePlatform();
                break;
            case 3:
                listener.showShareDialog();
                break;
            case 4:
                listener.copyCode();
                break;
            case 5:
                listener.openBinding();
                break;
            case 6:
                listener.openReward();
                break;
        }
    }

    // dirty flag: 0x1 inviteCode, 0x2 inviteRewardText, 0x4 canBindInvite, 0x8 listener,
    // 0x10 adapter, 0x20 tabListener, 0x40 viewModel, 0x80 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
