/*
 * Carries one idiom string with its IdiomMeanBean meaning and its WordBean characters, and crosses
 * Android components as a Parcelable. The parcel is written and read in one fixed field order.
 * Equality and hashing use only the idiom text, so a set holds one bean per text.
 */
package com.dalvivo.ideiom.data.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class IdiomBean implements Parcelable {
    private String idiom;
    private IdiomMeanBean mean;
    private List<WordBean> word;

    /**
     * Reads idiom, mean and word in the same order writeToParcel writes them; reordering one side
     * without the other corrupts the unparceled fields.
     */
    public IdiomBean(Parcel in) {
        idiom = in.readString();
        mean = in.readParcelable(IdiomMeanBean.class.getClassLoader());
        word = in.createTypedArrayList(WordBean.CREATOR);
    }

    public static final Creator<IdiomBean> CREATOR = new Creator<IdiomBean>() {
        @Override
        public IdiomBean createFromParcel(Parcel in) {
            return new IdiomBean(in);
        }

        @Override
        public IdiomBean[] newArray(int size) {
            return new IdiomBean[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof IdiomBean))
            return false;
        IdiomBean idiomBean = (IdiomBean) obj;
        // TextUtils.equals also counts two null idiom strings as equal, so beans with no text
        // match each other.
        return TextUtils.equals(this.idiom, idiomBean.idiom);
    }

    @Override
    public int hashCode() {
        return idiom == null ? 0 : idiom.hashCode();
    }

    public String getIdiom() {
        return idiom;
    }

    public IdiomMeanBean getMean() {
        return mean;
    }

    public List<WordBean> getWord() {
        return word;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public void setMean(IdiomMeanBean mean) {
        this.mean = mean;
    }

    public void setWord(List<WordBean> word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idiom);
        dest.writeParcelable(mean, flags);
        dest.writeTypedList(word);
    }
}
