/*
 * Binds the invite-code entry screen with two-way text. Changes to viewModel.inputCode are pushed
 * into the input field, and a TextWatcher writes each edit back into inputCode. Clicks 1 and 3 go
 * to the listener. Click 2 sets inputCode to null, and that change reaches the field through the
 * LiveData observation. Setters and the LiveData callback set dirty bits, and executeBindings
 * reruns the text block for an inputCode change, a new view model or full invalidation.
 */
package com.dalvivo.ideiom.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.ui.invite.InviteBindingActivity;
import com.dalvivo.ideiom.ui.state.InviteBindingActivityViewModel;

import app.ui.click.ItemClickListener;

/**
 * Binding for activity_invite_binding: the input field is bound both ways to viewModel.inputCode;
 * clicks: 1 close, 2 clear, 3 submit.
 */
public class ActivityInviteBindingBindingImpl extends ActivityInviteBindingBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by view id. Slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.clInput, 7);
    }
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Writes the typed text back to viewModel.inputCode.
     */
    private final TextWatcher inputFieldTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The view model is read at each edit, so while it is null the edits are not stored.
            InviteBindingActivityViewModel viewModel = ActivityInviteBindingBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Setting the value fires the inputCode observer, then onFieldChange sets bit 0x1,
                // and the next executeBindings finds the field already equal. That equality check
                // is what stops the text from being written back in a loop.
                viewModel.inputCode.setValue(s.toString());
            }
        }
    };

    public ActivityInviteBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityInviteBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single local observable field, inputCode, with id 0.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        this.imageClose.setTag(null);
        this.imageClear.setTag(null);
        this.textSubmit.setTag(null);
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        // Sets 0x8, which falls inside both the 0xd text mask and the 0x8 listener mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setListener((InviteBindingActivity.BindingClickHandler) variable);
        } else if (14 == variableId) {
            setViewModel((InviteBindingActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable InviteBindingActivity.BindingClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x2 matches no mask, because the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InviteBindingActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd, so a new view model makes inputCode be read again and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.inputCode.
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
        InviteBindingActivityViewModel viewModel = this.viewModel;
        // 0xd is 0x1 | 0x4 | 0x8: an inputCode change, a new view model, or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<String> inputCode = viewModel != null ? viewModel.inputCode : null;
            updateLiveDataRegistration(0, inputCode);
            // A null view model or an unset LiveData both give null here. The comparison below
            // then treats null as empty.
            String value = inputCode != null ? inputCode.getValue() : null;
            // Only a real change is written, so the cursor stays where the user types.
            if (!TextUtils.equals(this.inputField.getText(), value == null ? "" : value)) {
                // A null value reaches this call only when the field is not empty. TextView shows
                // null as empty text, so the field is cleared.
                this.inputField.setText(value);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher and the click listeners are attached only on the full-invalidation bit.
            this.inputField.addTextChangedListener(inputFieldTextWatcher);
            this.imageClose.setOnClickListener(mCallback1);
            this.imageClear.setOnClickListener(mCallback2);
            this.textSubmit.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        InviteBindingActivity.BindingClickHandler listener = this.listener;
        InviteBindingActivityViewModel viewModel = this.viewModel;
        // Clearing sets inputCode to null. The next rebind empties the field, and the watcher then
        // writes "" back, so inputCode ends as an empty string.
        if (sourceId == 2) {
            if (viewModel != null) {
                viewModel.inputCode.setValue(null);
            }
        } else if (listener != null) {
            // Any source id other than 1 or 2 calls submitBinding. Only id 3 is ever created.
            if (sourceId == 1) {
                listener.finishActivity();
            } else {
                listener.submitBinding();
            }
        }
    }

    // dirty flag: 0x1 inputCode, 0x2 listener, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
