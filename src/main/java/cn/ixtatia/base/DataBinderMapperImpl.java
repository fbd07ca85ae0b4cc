/*
 * Resolves this module's two data-binding layouts to their binding classes. INDEX_BY_LAYOUT_ID
 * turns layout resource ids into small indices. getDataBinder checks the root view's tag against
 * the string expected for that index, then builds the binding. getLayoutId maps a tag string back
 * to a resource id, and collectDependencies names the mappers of three other libraries, consulted
 * for layouts this one does not know.
 */
package cn.ixtatia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.ixtatia.base.R;

import cn.ixtatia.base.databinding.DialogBaseLoadingBindingImpl;
import cn.ixtatia.base.databinding.RefreshHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOG_BASE_LOADING = 1;
    private static final int LAYOUT_REFRESH_HEADER = 2;
    /**
     * SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0 means the layout
     * is not this module's.
     */
    private static final SparseIntArray INDEX_BY_LAYOUT_ID = new SparseIntArray(2);

    public static class BrNameMap {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

        private BrNameMap() {
        }

        static {
            // Only BR id 0, named "_all", is known; any other id yields null.
            BR_NAMES.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(2);

        private LayoutIdMap() {
        }

        static {
            LAYOUT_IDS.put("layout/dialog_base_loading_0", R.layout.dialog_base_loading);
            LAYOUT_IDS.put("layout/refresh_header_0", R.layout.refresh_header);
        }
    }

    static {
        INDEX_BY_LAYOUT_ID.put(R.layout.dialog_base_loading, LAYOUT_DIALOG_BASE_LOADING);
        INDEX_BY_LAYOUT_ID.put(R.layout.refresh_header, LAYOUT_REFRESH_HEADER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, an unregistered layout id gives 0, fails the check and falls through to
        // return null.
        int id = INDEX_BY_LAYOUT_ID.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // Without a tag, the root cannot be matched to a layout variant.
                throw new RuntimeException("view must have a tag");
            } else if (id == LAYOUT_DIALOG_BASE_LOADING) {
                if ("layout/dialog_base_loading_0".equals(tag)) {
                    return new DialogBaseLoadingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_base_loading is invalid. Received: " + tag);
            } else if (id != LAYOUT_REFRESH_HEADER) {
                return null;
            } else {
                if ("layout/refresh_header_0".equals(tag)) {
                    return new RefreshHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for refresh_header is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same "not found" value that the index table uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrNameMap.BR_NAMES.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for missing views, an unknown layout, or a tagged first view; it throws
        // only for a known layout whose first view has no tag.
        if (views == null || views.length == 0 || INDEX_BY_LAYOUT_ID.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
