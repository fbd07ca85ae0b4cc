/*
 * Binds the dictionary screen's views to six variables and to three LiveData values of the view
 * model. Setters and LiveData callbacks set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * masks they hit. The three click listeners are attached on a full rebind and forward to
 * onItemClick, which calls the current click handler. The constructor ends in invalidateAll, so
 * the first executeBindings applies every binding.
 */
package com.dalvivo.ideiom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.widget.SideBar;

import app.ui.click.ItemClickListener;
import app.databinding.ViewBindingAdapters;

/**
 * Concrete binding. Its click listeners route back through onItemClick with
 * source ids 1 to 3.
 */
public class ActivityDictionaryBindingImpl extends ActivityDictionaryBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bits for pending work. 0x1 scroll position, 0x2 clearFocus and 0x4 searchMode are LiveData
     * values. 0x8 searchResultAdapter, 0x10 viewModel, 0x20 sideBarListener, 0x40 clickHandler, 0x80
     * itemDecoration and 0x100 adapter are variables. 0x200 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: tvTitle lands at index 8 of the bindings
        // array, which becomes titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    public ActivityDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array, index 8 from sViewsWithIds and the others from the
        // views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDictionaryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 is the number of LiveData slots used in executeBindings: 0 scroll position, 1
        // clearFocus, 2 searchMode. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dalvivo.ideiom.widget.SideBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags are cleared once the views are found; titleText is skipped because it
        // was found by id.
        this.searchInput.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchResultRecyclerView.setTag(null);
        this.sideBar.setTag(null);
        this.cancelText.setTag(null);
        this.actionText.setTag(null);
        // Ties this binding to the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x200 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and LiveData callbacks write in, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged, for example 12 for
        // searchResultAdapter and 14 for viewModel. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setSearchResultAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.dalvivo.ideiom.ui.state.DictionaryActivityViewModel) variable);
        }
        else if (8 == variableId) {
            setSideBarListener((SideBar.OnSelectListener) variable);
        }
        else if (1 == variableId) {
            setClickHandler((com.dalvivo.ideiom.ui.dictionary.DictionaryActivity.SearchHandler) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (4 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.dalvivo.ideiom.ui.dictionary.DictionaryActivity.SearchHandler ClickHandler) {
        // Like every setter here, the field is written before the bit is set, so the
        // executeBindings that takes the bit reads the new value. 0x40 only hits mask 0x240, which
        // reruns bindOnEditTextListener; the click listeners need no change.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // 0x100 only hits mask 0x380, so a new adapter rebinds recyclerView alone.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        // 0x80 is in both 0x380 and 0x288, so a new decoration rebinds both lists, each with its
        // current adapter.
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSideBarListener(@Nullable SideBar.OnSelectListener SideBarListener) {
        // 0x20 only hits mask 0x220, which rebinds the sideBar listener.
        this.mSideBarListener = SideBarListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSearchResultAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter SearchResultAdapter) {
        this.mSearchResultAdapter = SearchResultAdapter;
        synchronized(this) {
            // 0x8 only rebinds searchResultRecyclerView, through mask 0x288.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvivo.ideiom.ui.state.DictionaryActivityViewModel ViewModel) {
        // 0x10 is in 0x211, 0x212 and 0x214, so a new view model re-reads and re-registers all
        // three LiveData values and updates focus, visibility and scroll position, but leaves the
        // adapters alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Returning true reports that a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelClearFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelScrollPosition, int fieldId) {
        // Only fieldId 0 counts as a change; the bit is applied by the next executeBindings
        // through mask 0x211.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearFocus, int fieldId) {
        // Only fieldId 0 counts as a change; the bit is applied through mask 0x212.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchMode, int fieldId) {
        // Only fieldId 0 counts as a change; the bit is applied through mask 0x214, which also
        // recomputes the visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step means that a setter running during this
        // pass sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter searchResultAdapter = mSearchResultAdapter;
        com.dalvivo.ideiom.widget.SideBar.OnSelectListener sideBarListener = mSideBarListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.dalvivo.ideiom.ui.state.DictionaryActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelScrollPositionLiveData = null;
        java.lang.Integer viewModelScrollPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearFocusLiveData = null;
        java.lang.Boolean viewModelClearFocusValue = null;
        boolean viewModelClearFocus = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchModeLiveData = null;
        java.lang.Boolean viewModelSearchModeValue = null;
        boolean viewModelSearchMode = false;
        int viewModelSearchModeViewGONEViewVISIBLE = 0;
        int viewModelSearchModeViewVISIBLEViewGONE = 0;
        com.dalvivo.ideiom.ui.dictionary.DictionaryActivity.SearchHandler clickHandler = mClickHandler;

        // 0x217 combines full rebind, viewModel and the three LiveData bits; only then are view
        // model values read at all.
        if ((dirtyFlags & 0x217L) != 0) {


                if ((dirtyFlags & 0x211L) != 0) {
                        // read viewModel.scrollPosition
                        viewModelScrollPositionLiveData = viewModel != null ? viewModel.scrollPosition : null;
                    // Points slot 0 at the current LiveData, so after a view model change, updates
                    // come from the new one. A null view model passes null here.
                    updateLiveDataRegistration(0, viewModelScrollPositionLiveData);

                    if (viewModelScrollPositionLiveData != null) {
                        // read viewModel.scrollPosition.getValue()
                        viewModelScrollPosition = viewModelScrollPositionLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x212L) != 0) {

                        // read viewModel.clearFocus
                        viewModelClearFocusLiveData = viewModel != null ? viewModel.clearFocus : null;
                    updateLiveDataRegistration(1, viewModelClearFocusLiveData);

                    // safeUnbox turns a null value into false, so a missing view model or an unset
                    // value clears nothing.
                    if (viewModelClearFocusLiveData != null) {
                        // read viewModel.clearFocus.getValue()
                        viewModelClearFocusValue = viewModelClearFocusLiveData.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.clearFocus.getValue())
                        viewModelClearFocus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFocusValue);
                }
                if ((dirtyFlags & 0x214L) != 0) {

                        // read viewModel.searchMode
                        viewModelSearchModeLiveData = viewModel != null ? viewModel.searchMode : null;
                    updateLiveDataRegistration(2, viewModelSearchModeLiveData);

                    // A null searchMode value also unboxes to false, which shows recyclerView and
                    // sideBar.
                    if (viewModelSearchModeLiveData != null) {
                        // read viewModel.searchMode.getValue()
                        viewModelSearchModeValue = viewModelSearchModeLiveData.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchMode.getValue())
                        viewModelSearchMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchModeValue);

                    if((dirtyFlags & 0x214L) != 0) {
                        if(viewModelSearchMode) {
                                dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.searchMode.getValue() ? View.GONE : View.VISIBLE
                        viewModelSearchModeViewGONEViewVISIBLE = ((viewModelSearchMode) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.searchMode.getValue() ? View.VISIBLE : View.GONE
                        viewModelSearchModeViewVISIBLEViewGONE = ((viewModelSearchMode) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // Runs for clearFocus or view model changes and on a full rebind, passing false
            // whenever no value could be read.
            ViewBindingAdapters.bindCleanFocus(this.searchInput, viewModelClearFocus);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // clickHandler may be null here; the same handler is also reached through the click
            // listeners, which read it at click time.
            ViewBindingAdapters.bindOnEditTextListener(this.searchInput, clickHandler);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full rebind and always with the same fixed arguments, so
            // searchInput's shape is set once per invalidateAll.
            ui.shape.drawable.binding.adapter.ShapeBindingAdapter.setShape(this.searchInput, 0, -1, 0, 0.0F, 0.0F, 0.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            // Attached in the full-rebind branch only; a setClickHandler call alone never reaches
            // this branch.
            this.backButton.setOnClickListener(mCallback1);
            this.cancelText.setOnClickListener(mCallback3);
            this.actionText.setOnClickListener(mCallback2);
        }
        // In search mode, recyclerView and sideBar are GONE and searchResultRecyclerView and
        // cancelText are VISIBLE. Out of it it is the reverse, so exactly one pair is shown.
        if ((dirtyFlags & 0x214L) != 0) {

            this.recyclerView.setVisibility(viewModelSearchModeViewGONEViewVISIBLE);
            this.searchResultRecyclerView.setVisibility(viewModelSearchModeViewVISIBLEViewGONE);
            this.sideBar.setVisibility(viewModelSearchModeViewGONEViewVISIBLE);
            this.cancelText.setVisibility(viewModelSearchModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // viewModelScrollPosition stays null when the view model or its value is missing, and
            // it is passed on as null.
            ViewBindingAdapters.bindScrollPosition(this.recyclerView, viewModelScrollPosition);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The one itemDecoration is given to this list and to searchResultRecyclerView below;
            // the null and false arguments are fixed.
            ViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, null, itemDecoration, false, null);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            ViewBindingAdapters.bindRecyclerAdapter(this.searchResultRecyclerView, searchResultAdapter, null, itemDecoration, false, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Reruns on a sideBarListener change or a full rebind; a null listener is passed
            // through as is.
            ViewBindingAdapters.bindSideBarSelectListener(this.sideBar, sideBarListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dalvivo.ideiom.ui.dictionary.DictionaryActivity.SearchHandler handler = mClickHandler;



        // Source ids come from the ItemClickListener instances: 1 backButton, 2 actionText, 3
        // cancelText. The handler is read once, and the click is ignored while it is null.
        switch(sourceId) {
            case 1:  {
                // Because handler is read fresh on each call, a handler set after binding is used
                // on the very next click.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                        handler.finishActivity();
                }
                break;
            }
            case 2:  {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                        handler.openNewWords();
                }
                break;
            }
            case 3:  {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                        handler.clearSearch();
                }
                break;
            }
        }
    }
}
