/*
 * Connects the activity_main_game views to six LiveData values of MainGameActivityViewModel and to
 * five bound variables, and routes six button clicks to the action handler. Every setter and every
 * LiveData callback ORs a bit into mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then takes and clears those bits in one step and re-reads only the values whose
 * bits are set. It moves the LiveData observers to the current model's fields and writes the
 * results into views, mostly through ViewBindingAdapters. Clicks travel from an ItemClickListener
 * tagged with an id into onItemClick, which calls the handler stored at click time.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing ItemClickCallback lets each ItemClickListener built in the constructor report back
 * to onItemClick with its own id.
 */
public class ActivityMainGameBindingImpl extends ActivityMainGameBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Both tables are null, so mapBindings runs without an include table or an extra id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, one bit per observed value or variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The six listeners are final and created once; they never need replacing, because the action
     * to run is looked up on actionListener when the click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMainGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 11 views: index 0 is the root
        // FrameLayout, and indices 1 to 10 are the views handed to the super constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots observed; they are ids 0 to 5 in onFieldChange. Array
        // indices map to fields: 1 close, 8 help, 9 hint, 6 bonusImage, 10 rePosition, 7 reset, 3
        // board, 5 word tiles, 2 title, 4 focus view.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (GifImageView) bindings[6]
            , (GifImageView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[4]
            );
        // Each tag is cleared once its view has been captured in a field, because mapBindings has
        // already used it to find the view.
        this.closeButton.setTag(null);
        this.helpButton.setTag(null);
        this.hintButton.setTag(null);
        this.bonusImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rePositionImage.setTag(null);
        this.resetButton.setTag(null);
        this.rvPlay.setTag(null);
        this.rvWords.setTag(null);
        this.levelTitleText.setTag(null);
        this.focusView.setTag(null);
        // setRootTag stores this binding on the root view, which lets the library find the binding
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback5 = new ItemClickListener(this, 5);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // reads every value. The listeners are created before this call so they already exist
        // whenever that pass runs.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 to 0x20 are the LiveData slots focusView, canUseHint, promptCount,
     * levelTitle, hintPosition and selectedPosition (ids 0 to 5). 0x40 is viewModel, 0x80
     * itemDecoration, 0x100 actionListener, 0x200 wordAdapter, 0x400 adapter, and 0x800
     * means everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, because 0x800 is part of every mask
                // tested in executeBindings and makes any other bit redundant.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made in a row can be applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a full rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These variable ids match the ids each setter passes to notifyPropertyChanged, for
        // example 14 for viewModel and 2 for adapter. An unknown id returns false, so the caller
        // can tell this layout has no such variable. An object of the wrong type makes the cast
        // throw ClassCastException.
        if (14 == variableId) {
            setViewModel((com.dalvivo.ideiom.ui.state.MainGameActivityViewModel) variable);
        }
        else if (6 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.dalvivo.ideiom.ui.game.MainGameActivity.GameActionHandler) variable);
        }
        else if (16 == variableId) {
            setWordAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (2 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvivo.ideiom.ui.state.MainGameActivityViewModel ViewModel) {
        // The model is stored before its bit is set, so the pass that sees 0x40 also reads this
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask in executeBindings contains 0x40, so a new model makes the next
            // pass re-read all six values and move each observer to the new model's LiveData. With
            // a null model, every slot is unregistered and the views receive null or default
            // values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            // 0x80 is part of both list masks, 0xc80 and 0xa80, so a new decoration reaches rvPlay
            // and rvWords in the same pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable com.dalvivo.ideiom.ui.game.MainGameActivity.GameActionHandler ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x100, so a new handler triggers a pass that
            // changes no view; clicks read the handler only when they happen.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setWordAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter WordAdapter) {
        this.wordAdapter = WordAdapter;
        synchronized(this) {
            // 0x200 appears only in 0xa80, so a new word adapter rebinds rvWords alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x400 appears only in 0xc80, so a new adapter rebinds rvPlay alone.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result tells
        // ViewDataBinding that a bit was set, so it requests a rebind; an unknown slot returns
        // false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFocusView((androidx.lifecycle.MutableLiveData<android.view.View>) object, fieldId);
            case 1 :
                return onChangeViewModelCanUseHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPromptCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLevelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFocusView(androidx.lifecycle.MutableLiveData<android.view.View> ViewModelFocusView, int fieldId) {
        // LiveData changes arrive with fieldId 0, and any other id is ignored. The same check
        // repeats in each handler below, each setting its own bit from 0x1 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUseHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanUseHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPromptCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLevelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHintPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands while the views
        // are being updated therefore sets fresh bits and causes another pass, instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bound variables are copied into locals once, so the whole pass works with one consistent
        // set even if a setter runs meanwhile.
        com.dalvivo.ideiom.ui.state.MainGameActivityViewModel viewModel = this.viewModel;
        int viewModelCanUseHintGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLevelTitleGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        java.lang.Integer viewModelSelectedPositionGetValue = null;
        java.lang.Integer viewModelHintPositionGetValue = null;
        androidx.recyclerview.widget.RecyclerView.Adapter wordAdapter = this.wordAdapter;
        java.lang.Integer viewModelPromptCountGetValue = null;
        androidx.lifecycle.MutableLiveData<android.view.View> viewModelFocusView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanUseHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPromptCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLevelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHintPosition = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
        java.lang.Boolean viewModelCanUseHintGetValue = null;
        android.view.View viewModelFocusViewGetValue = null;

        // 0x87f combines the full-rebind bit, the viewModel bit and the six LiveData bits. When
        // only an adapter, the decoration or the handler changed, the model is not read at all.
        if ((dirtyFlags & 0x87fL) != 0) {


            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focusView
                        viewModelFocusView = viewModel.focusView;
                    }
                    // Registering slot 0 with the current LiveData replaces any earlier
                    // observation. When viewModel is null the argument is null, so the slot is
                    // cleared and the focused view stays null.
                    updateLiveDataRegistration(0, viewModelFocusView);


                    if (viewModelFocusView != null) {
                        // read viewModel.focusView.getValue()
                        viewModelFocusViewGetValue = viewModelFocusView.getValue();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canUseHint
                        viewModelCanUseHint = viewModel.canUseHint;
                    }
                    updateLiveDataRegistration(1, viewModelCanUseHint);


                    if (viewModelCanUseHint != null) {
                        // read viewModel.canUseHint.getValue()
                        viewModelCanUseHintGetValue = viewModelCanUseHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canUseHint.getValue())
                    viewModelCanUseHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUseHintGetValue);
                // safeUnbox turned a null Boolean into false. A missing model, an absent
                // canUseHint or an unset value therefore leaves the bonus image GONE instead of
                // throwing.
                if((dirtyFlags & 0x842L) != 0) {
                    if(viewModelCanUseHintGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canUseHint.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanUseHintGetValueViewVISIBLEViewGONE = ((viewModelCanUseHintGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x844L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promptCount
                        viewModelPromptCount = viewModel.promptCount;
                    }
                    // promptCount stays a possibly null Integer; unlike canUseHint, it is not
                    // unboxed before use.
                    updateLiveDataRegistration(2, viewModelPromptCount);


                    if (viewModelPromptCount != null) {
                        // read viewModel.promptCount.getValue()
                        viewModelPromptCountGetValue = viewModelPromptCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x848L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelTitle
                        viewModelLevelTitle = viewModel.levelTitle;
                    }
                    updateLiveDataRegistration(3, viewModelLevelTitle);


                    if (viewModelLevelTitle != null) {
                        // read viewModel.levelTitle.getValue()
                        viewModelLevelTitleGetValue = viewModelLevelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x850L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintPosition
                        viewModelHintPosition = viewModel.hintPosition;
                    }
                    updateLiveDataRegistration(4, viewModelHintPosition);


                    if (viewModelHintPosition != null) {
                        // read viewModel.hintPosition.getValue()
                        viewModelHintPositionGetValue = viewModelHintPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0x860L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.selectedPosition;
                    }
                    updateLiveDataRegistration(5, viewModelSelectedPosition);


                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.getValue()
                        viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind, which first comes from the constructor's
        // invalidateAll; later passes leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.helpButton.setOnClickListener(mCallback4);
            this.hintButton.setOnClickListener(mCallback5);
            this.bonusImage.setOnClickListener(mCallback2);
            this.rePositionImage.setOnClickListener(mCallback6);
            this.resetButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // Example: canUseHint set to true gives View.VISIBLE and shows the image, while false
            // gives View.GONE, so the image takes no space.
            this.bonusImage.setVisibility(viewModelCanUseHintGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            // bindPromptIcon receives the raw Integer, which is null when there is no model or no
            // value yet.
            ViewBindingAdapters.bindPromptIcon(this.hintButton, viewModelPromptCountGetValue);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            // rePositionImage is driven by the model's hintPosition value.
            ViewBindingAdapters.bindRePosition(this.rePositionImage, viewModelHintPositionGetValue);
        }
        if ((dirtyFlags & 0x860L) != 0) {

            // On a full rebind this runs before bindRecyclerAdapter sets rvPlay's adapter further
            // down, so the position is applied first.
            ViewBindingAdapters.bindNextItem(this.rvPlay, viewModelSelectedPositionGetValue);
        }
        // 0xc80 = full rebind | adapter | itemDecoration.
        if ((dirtyFlags & 0xc80L) != 0) {

            // Runs when either the adapter or the decoration changed and passes the current values
            // of both; either one may be null.
            ViewBindingAdapters.bindRecyclerAdapter(this.rvPlay, adapter, null, itemDecoration, true, null);
        }
        // 0xa80 = full rebind | wordAdapter | itemDecoration. The same decoration instance goes to
        // both lists.
        if ((dirtyFlags & 0xa80L) != 0) {

            ViewBindingAdapters.bindRecyclerAdapter(this.rvWords, wordAdapter, null, itemDecoration, true, null);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            // A null title, such as when there is no model, is passed through to
            // TextViewBindingAdapter.setText unchanged.
            TextViewBindingAdapter.setText(this.levelTitleText, viewModelLevelTitleGetValue);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // The focusView LiveData holds a View, and whichever View the model currently holds is
            // passed to bindSelectedItem.
            ViewBindingAdapters.bindSelectedItem(this.focusView, viewModelFocusViewGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        com.dalvivo.ideiom.ui.game.MainGameActivity.GameActionHandler actionListener = this.actionListener;


        // sourceId is the id given to each ItemClickListener in the constructor. The mapping is: 1
        // closeButton to finishActivity, 2 bonusImage to onYuanbaoClick, 3 resetButton to onResetClick,
        // 4 helpButton to showHelpDialog, 5 hintButton to onHelpClick, 6 rePositionImage to
        // onRestartClick. A null listener makes the click do nothing, and an unknown id is ignored.
        switch(sourceId) {
            // Cases 1 and 6 use the handler copied at method entry, while the others read
            // this.actionListener again; every case checks for null before calling.
            case 1: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.finishActivity();
                }
                break;
            }
            case 2: {
                // actionListener
                actionListener = this.actionListener;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.onYuanbaoClick();
                }
                break;
            }
            case 3: {
                // actionListener
                actionListener = this.actionListener;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.onResetClick();
                }
                break;
            }
            case 4: {
                // actionListener
                actionListener = this.actionListener;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.showHelpDialog();
                }
                break;
            }
            case 5: {
                // actionListener
                actionListener = this.actionListener;
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.onHelpClick();
                }
                break;
            }
            // Restart is reached from rePositionImage with id 6; resetButton uses id 3 and calls
            // onResetClick instead.
            case 6: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.onRestartClick();
                }
                break;
            }
        }
    }
}
