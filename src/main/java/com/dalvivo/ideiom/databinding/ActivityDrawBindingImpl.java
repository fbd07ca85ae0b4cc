/*
 * Keeps the draw screen's views in step with a view model, a click handler and a draw listener.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes just the views whose inputs
 * changed. Six LiveData fields of the model are observed under local ids 0 to 5, and each change
 * comes back through onFieldChange as one bit. The rules and back views get listeners that call
 * onItemClick with ids 1 and 2, and every read or write of mDirtyFlags happens under the instance
 * lock.
 */
package com.dalvivo.ideiom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;

import app.databinding.ViewBindingAdapters;
import app.ui.click.ItemClickListener;
import lib.lucky.app.widget.lottery.LuckyPlayListener;

/**
 * Bits of mDirtyFlags: 0x1 drawItems, 0x2 coinCount, 0x4 vitText, 0x8 needAd, 0x10 vitCount, 0x20
 * selectedIndex, 0x40 viewModel, 0x80 clickHandler, 0x100 drawHandler, 0x200 full invalidation;
 * every mask tested in executeBindings is an OR of these bits.
 */
public class ActivityDrawBindingImpl extends ActivityDrawBinding implements ItemClickListener.ItemClickCallback {

    /**
     * A null value here means mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vTop, 7);
        sViewsWithIds.put(R.id.tvCoinCountTitle, 8);
        sViewsWithIds.put(R.id.tvVitCountTitle, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is built once in the constructor. mCallback1 carries source id 1 and is
     * attached to drawRules; mCallback2 carries id 2 and is attached to drawBack.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 11 slots: tagged views at 0
        // to 6 and the ids from sViewsWithIds at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observed local fields, matching LiveData ids 0 to 5 in
        // onFieldChange; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[7]
        );
        // Each view has been located, so its binding tag is cleared.
        this.drawBack.setTag(null);
        this.drawRules.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.drawCoinCount.setTag(null);
        this.drawTimer.setTag(null);
        this.drawVitCount.setTag(null);
        this.drawWheel.setTag(null);
        // Links the root view to this binding so lookups made on the root find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Sets only the 0x200 bit, so the first pass binds every view, including the listeners and
        // the timer shape, which later passes never set again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x200 is part of every mask in executeBindings, so
            // any earlier bits would add nothing.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some bit is set, meaning a setter call or LiveData change has not yet
            // been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14, 1 and 10 are routed to the three setters; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.dalvivo.ideiom.ui.state.DrawActivityViewModel) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.dalvivo.ideiom.ui.draw.DrawActivity.ShareHandler) variable);
        }
        else if (10 == variableId) {
            setDrawHandler((LuckyPlayListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvivo.ideiom.ui.state.DrawActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every per-view mask, so a new model refreshes coin count, timer, vit
            // count and wheel and moves all six LiveData registrations to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding; requestRebind only schedules executeBindings and
        // does not run it now.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.dalvivo.ideiom.ui.draw.DrawActivity.ShareHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x80 is outside the 0x37f gate in executeBindings, so a new click handler causes no
            // view work; onItemClick reads mClickHandler when the click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDrawHandler(@Nullable LuckyPlayListener DrawHandler) {
        this.mDrawHandler = DrawHandler;
        synchronized(this) {
            // 0x100 appears only in mask 0x361, so a new draw handler re-runs only bindPanelList
            // on drawWheel.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returns
        // true when a bit was set; an unknown id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDrawItems((androidx.lifecycle.MutableLiveData<java.util.List<com.dalvivo.ideiom.data.bean.DrawItemBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelCoinCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVitText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNeedAd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVitCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDrawItems(androidx.lifecycle.MutableLiveData<java.util.List<com.dalvivo.ideiom.data.bean.DrawItemBean>> ViewModelDrawItems, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCoinCount, int fieldId) {
        // 0x2 is tested only by mask 0x242, so a coin change refreshes drawCoinCount alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVitText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVitText, int fieldId) {
        // 0x4 reaches only mask 0x244, the drawTimer text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedAd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNeedAd, int fieldId) {
        // 0x8 reaches only mask 0x248, the bindShowAd call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVitCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVitCount, int fieldId) {
        // 0x10 reaches only mask 0x250, the drawVitCount text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // 0x20 shares mask 0x361 with drawItems, so an index change re-runs bindPanelList with the
        // list as well.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCoinCount = null;
        // The handler and model are read once into locals, so every step of this pass uses the
        // same objects even if a setter runs at the same time.
        LuckyPlayListener drawHandler = mDrawHandler;
        java.lang.String viewModelVitTextGetValueResourcesGetStringViewModelVi = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNeedAd = null;
        java.util.List<com.dalvivo.ideiom.data.bean.DrawItemBean> viewModelDrawItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVitCount = null;
        com.dalvivo.ideiom.ui.state.DrawActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVitText = null;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dalvivo.ideiom.data.bean.DrawItemBean>> viewModelDrawItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedAdGetValue = false;
        java.lang.Integer viewModelVitCountGetValue = null;
        java.lang.Integer viewModelCoinCountGetValue = null;
        java.lang.String viewModelCoinCountGetValueViewDataBindingSafeUnboxViewModelCoinCountGetValue = null;
        java.lang.String viewModelVitTextGetValue = null;
        java.lang.Boolean viewModelNeedAdGetValue = null;
        java.lang.String viewModelVitCountGetValueViewDataBindingSafeUnboxViewModelVitCountGetValue = null;

        // 0x37f is every bit except 0x80. For example, after only setClickHandler dirtyFlags is
        // 0x80, which this gate and every later mask miss, so nothing is read or set.
        if ((dirtyFlags & 0x37fL) != 0) {

            // 0x361 covers drawItems, selectedIndex, viewModel, drawHandler and full invalidation.
            // The list and index are re-read even when only the handler changed, because
            // bindPanelList takes all three together.
            if ((dirtyFlags & 0x361L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.drawItems
                        viewModelDrawItems = viewModel.drawItems;
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.selectedIndex;
                    }
                    // Registers ids 0 and 5 against the current LiveData objects; with a null
                    // model both are registered as null.
                    updateLiveDataRegistration(0, viewModelDrawItems);
                    updateLiveDataRegistration(5, viewModelSelectedIndex);

                    // A null LiveData or an unset value leaves the list or index null, and it is
                    // passed to bindPanelList as is.
                    if (viewModelDrawItems != null) {
                        // read viewModel.drawItems.getValue()
                        viewModelDrawItemsGetValue = viewModelDrawItems.getValue();
                    }
                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
                    }
            }
            // A null model or a null coinCount value unboxes to 0, so drawCoinCount shows "0".
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coinCount
                        viewModelCoinCount = viewModel.coinCount;
                    }
                    // Id 1 sends later coinCount changes back to bit 0x2.
                    updateLiveDataRegistration(1, viewModelCoinCount);

                    if (viewModelCoinCount != null) {
                        // read viewModel.coinCount.getValue()
                        viewModelCoinCountGetValue = viewModelCoinCount.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.coinCount.getValue())
                    viewModelCoinCountGetValue = ViewDataBinding.safeUnbox(viewModelCoinCountGetValue);

                    // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.coinCount.getValue()))
                    viewModelCoinCountGetValueViewDataBindingSafeUnboxViewModelCoinCountGetValue = java.lang.String.valueOf(viewModelCoinCountGetValue);
            }
            // The timer text is the draw_left_title resource formatted with vitText's value. There
            // is no unboxing here, so a null value reaches String.format unchanged; the step fires
            // on 0x4, 0x40 or 0x200.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vitText
                        viewModelVitText = viewModel.vitText;
                    }
                    updateLiveDataRegistration(2, viewModelVitText);

                    if (viewModelVitText != null) {
                        // read viewModel.vitText.getValue()
                        viewModelVitTextGetValue = viewModelVitText.getValue();
                    }

                    // read String.format(@string/draw_left_title, viewModel.vitText.getValue())
                    viewModelVitTextGetValueResourcesGetStringViewModelVi = java.lang.String.format(this.drawTimer.getResources().getString(R.string.draw_left_title), viewModelVitTextGetValue);
            }
            // A null model or a null needAd value unboxes to false before bindShowAd.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needAd
                        viewModelNeedAd = viewModel.needAd;
                    }
                    updateLiveDataRegistration(3, viewModelNeedAd);

                    if (viewModelNeedAd != null) {
                        // read viewModel.needAd.getValue()
                        viewModelNeedAdGetValue = viewModelNeedAd.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.needAd.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNeedAdGetValue = ViewDataBinding.safeUnbox(viewModelNeedAdGetValue);
            }
            // Same rule as coinCount: a null value puts "0" in drawVitCount.
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vitCount
                        viewModelVitCount = viewModel.vitCount;
                    }
                    // Id 4 sends later vitCount changes back to bit 0x10.
                    updateLiveDataRegistration(4, viewModelVitCount);

                    if (viewModelVitCount != null) {
                        // read viewModel.vitCount.getValue()
                        viewModelVitCountGetValue = viewModelVitCount.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.vitCount.getValue())
                    viewModelVitCountGetValue = ViewDataBinding.safeUnbox(viewModelVitCountGetValue);

                    // read String.valueOf(ViewDataBinding.safeUnbox(viewModel.vitCount.getValue()))
                    viewModelVitCountGetValueViewDataBindingSafeUnboxViewModelVitCountGetValue = java.lang.String.valueOf(viewModelVitCountGetValue);
            }
        }
        // Runs only on full invalidation. The two listeners are fixed objects and setShape gets
        // only literal arguments, so the first pass after invalidateAll is enough.
        if ((dirtyFlags & 0x200L) != 0) {

            this.drawBack.setOnClickListener(mCallback2);
            this.drawRules.setOnClickListener(mCallback1);
            ui.shape.drawable.binding.adapter.ShapeBindingAdapter.setShape(this.drawTimer, 0, -17664, 0, 0.0F, 0.0F, 0.0F, 8.5F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
        }
        // Each setter below repeats the mask of its read step, so a view is touched only when a
        // value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawCoinCount, viewModelCoinCountGetValueViewDataBindingSafeUnboxViewModelCoinCountGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawTimer, viewModelVitTextGetValueResourcesGetStringViewModelVi);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawVitCount, viewModelVitCountGetValueViewDataBindingSafeUnboxViewModelVitCountGetValue);
        }
        // On drawWheel, bindShowAd runs before bindPanelList within one pass.
        if ((dirtyFlags & 0x248L) != 0) {

            ViewBindingAdapters.bindShowAd(this.drawWheel, androidxDatabindingViewDataBindingSafeUnboxViewModelNeedAdGetValue);
        }
        // Runs when the list, the index, the draw handler or the model changed, and passes all
        // three current values in one call.
        if ((dirtyFlags & 0x361L) != 0) {

            ViewBindingAdapters.bindPanelList(this.drawWheel, viewModelDrawItemsGetValue, drawHandler, viewModelSelectedIndexGetValue);
        }
    }

    /**
     * The two ItemClickListener objects call this with the id they were built with: 1 opens the
     * rules, 2 finishes the activity, and any other id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.dalvivo.ideiom.ui.draw.DrawActivity.ShareHandler clickHandler = mClickHandler;
        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);

        // The handler was copied into a local above, so the null check and the call use the same
        // reference; with no handler set, both clicks are ignored.
        switch(sourceId) {
            case 1: {

                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openRules();
                }
                break;
            }
            case 2: {

                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.finishActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
