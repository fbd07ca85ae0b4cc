/*
 * Wraps one text entry for a sectioned list adapter, where the isKey flag decides through isHeader
 * whether the entry shows as a section header.
 */
package com.dalvivo.ideiom.data.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class IdiomSection extends JSectionEntity {
    private String text;
    private boolean isKey;

    public IdiomSection(String text, boolean isKey) {
        this.text = text;
        this.isKey = isKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof IdiomSection))
            return false;
        IdiomSection idiomSection = (IdiomSection) obj;
        // Compares text only, so a header and a normal entry with the same text count as equal.
        return TextUtils.equals(this.text, idiomSection.text);
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isHeader() {
        return isKey;
    }

    public void setText(String text) {
        this.text = text;
    }
}
