/*
 * Shows idioms grouped under key headers. Header sections use the key layout and normal sections
 * the idiom layout, and both take their text from IdiomSection.getText.
 */
package com.dalvivo.ideiom.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvivo.ideiom.R;
import com.dalvivo.ideiom.data.bean.IdiomSection;

import androidx.annotation.NonNull;

public class IdiomSectionAdapter extends BaseSectionQuickAdapter<IdiomSection, BaseViewHolder> {
    public IdiomSectionAdapter() {
        // The super constructor receives the header layout, and setNormalLayout sets the layout
        // for ordinary rows.
        super(R.layout.item_dictionary_key);
        setNormalLayout(R.layout.item_idiom_dictionary);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IdiomSection item) {
        baseViewHolder.setText(R.id.tvIdiom, item.getText());
    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder helper, @NonNull IdiomSection item) {
        helper.setText(R.id.tvKey, item.getText());
    }
}
