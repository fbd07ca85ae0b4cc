/*
 * Renders a mixed dictionary list in which String items are idioms and IdiomKeyBean items are key
 * headers. The constructor registers one binder per item class, so the adapter picks each row's
 * type from the item's class. Each binder inflates its own data-binding layout and writes a single
 * text field.
 */
package com.dalvivo.ideiom.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.dalvivo.ideiom.data.bean.IdiomKeyBean;
import com.dalvivo.ideiom.databinding.ItemDictionaryKeyBinding;
import com.dalvivo.ideiom.databinding.ItemIdiomDictionaryBinding;

public class IdiomDictionaryAdapter extends BaseBinderAdapter {
    public IdiomDictionaryAdapter() {
        super();
        // The third argument, a diff callback for the type, is left null for both types.
        addItemBinder(String.class, new IdiomItemBinder(), null);
        addItemBinder(IdiomKeyBean.class, new KeyItemBinder(), null);
    }

    public static class IdiomItemBinder extends QuickDataBindingItemBinder<String, ItemIdiomDictionaryBinding> {
        @NonNull
        @Override
        public ItemIdiomDictionaryBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but not attached, because the
            // RecyclerView attaches it itself.
            return ItemIdiomDictionaryBinding.inflateWithParent(layoutInflater, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemIdiomDictionaryBinding> holder, String item) {
            ItemIdiomDictionaryBinding binding = holder.getDataBinding();
            // When the row has no data binding, the holder is left unchanged.
            if (null != binding) {
                binding.idiomText.setText(item);
            }
        }
    }

    public static class KeyItemBinder extends QuickDataBindingItemBinder<IdiomKeyBean, ItemDictionaryKeyBinding> {
        @NonNull
        @Override
        public ItemDictionaryKeyBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
            return ItemDictionaryKeyBinding.inflateWithParent(layoutInflater, parent, false);
        }

        @Override
        public void convert(@NonNull BinderDataBindingHolder<ItemDictionaryKeyBinding> holder, IdiomKeyBean item) {
            ItemDictionaryKeyBinding binding = holder.getDataBinding();
            if (null != binding) {
                binding.keyText.setText(item.getKey());
            }
        }
    }
}
