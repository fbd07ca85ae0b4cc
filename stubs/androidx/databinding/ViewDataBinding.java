/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here
 * serves. Written from the calls of the generated bindings in this project: it maps the tagged views of an
 * inflated layout, keeps the binding on its root, schedules rebinds on the main thread, and observes the
 * LiveData that a binding registers with the lifecycle owner it is given.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private View.OnAttachStateChangeListener mReattachListener;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // A detached root binds once it is attached again.
        if (!getRoot().isAttachedToWindow()) {
            if (mReattachListener == null) {
                mReattachListener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        mReattachListener = null;
                        mRebindRunnable.run();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                };
                getRoot().addOnAttachStateChangeListener(mReattachListener);
            }
            return;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData registered by the binding is observed only while an owner is set; rebinds wait for it to start. */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs when the owner starts
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    static ViewDataBinding getBinding(@Nullable View view) {
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            if (observable == null) {
                return unregisterFrom(localFieldId);
            }
            LiveDataListener listener = mLocalFieldObservers[localFieldId];
            if (listener != null) {
                if (listener.target == observable) {
                    return false;
                }
                unregisterFrom(localFieldId);
            }
            listener = new LiveDataListener(localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
            listener.setTarget(observable);
            listener.setLifecycleOwner(mLifecycleOwner);
            return true;
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    protected boolean unregisterFrom(int localFieldId) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.setLifecycleOwner(null);
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return; // the value read during registration is already being bound
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Nothing here observes a binding's own properties; the generated setters request the rebind themselves. */
    public void notifyPropertyChanged(int fieldId) {
    }

    private class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        LiveData<?> target;
        LifecycleOwner owner;

        LiveDataListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        void setTarget(LiveData<?> target) {
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(@Nullable LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            if (target != null && owner != null) {
                target.removeObserver(this);
            }
            owner = newOwner;
            if (target != null && newOwner != null) {
                ((LiveData<Object>) target).observe(newOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, (DataBindingComponent) bindingComponent, layoutId);
    }

    /**
     * Fills numBindings slots: the root and each view tagged "binding_N" go to their slot, untagged views
     * with an id listed in viewsWithIds to the slot listed for that id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, @Nullable SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound elsewhere
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        boolean mapped = false;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            int underscore = tagString.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tagString, underscore + 1) : -1;
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                mapped = true;
            }
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
                mapped = true;
            }
        }
        if (!mapped && view.getId() != View.NO_ID && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean safeUnbox(@Nullable Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(@Nullable Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(@Nullable Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(@Nullable Float value) {
        return value == null ? 0f : value;
    }

    public static double safeUnbox(@Nullable Double value) {
        return value == null ? 0d : value;
    }

    public static short safeUnbox(@Nullable Short value) {
        return value == null ? 0 : value;
    }

    public static byte safeUnbox(@Nullable Byte value) {
        return value == null ? 0 : value;
    }

    public static char safeUnbox(@Nullable Character value) {
        return value == null ? '\u0000' : value;
    }

    /** The layouts included in a bound layout; no layout here includes another. */
    protected static class IncludedLayouts {
    }
}
