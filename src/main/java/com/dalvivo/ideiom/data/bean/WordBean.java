/*
 * Gson parses it from keyword, spell, word_position and status. It passes between components as a
 * Parcelable that carries all five fields, show included.
 */
package com.dalvivo.ideiom.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One character of a level or of an idiom: the character, its pinyin, its grid position (y * 10 +
 * x) and status 0 given / 1 to be filled. show is local: the word still stands in the pool.
 */
public class WordBean implements Parcelable {
    @SerializedName("keyword")
    private String keyword;

    @SerializedName("spell")
    private String spell;

    @SerializedName("word_position")
    private int wordPosition;

    @SerializedName("status")
    private int status;

    private boolean show;

    public WordBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, two ints, then a byte. Any
     * change must be made in both places.
     */
    protected WordBean(Parcel in) {
        keyword = in.readString();
        spell = in.readString();
        wordPosition = in.readInt();
        status = in.readInt();
        // Any nonzero byte counts as true.
        show = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild WordBean objects and arrays from a
     * Parcel.
     */
    public static final Creator<WordBean> CREATOR = new Creator<WordBean>() {
        @Override
        public WordBean createFromParcel(Parcel in) {
            return new WordBean(in);
        }

        @Override
        public WordBean[] newArray(int size) {
            return new WordBean[size];
        }
    };

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public int getWordPosition() {
        return wordPosition;
    }

    public int getStatus() {
        return status;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeString(spell);
        dest.writeInt(wordPosition);
        dest.writeInt(status);
        // The boolean goes out as a single byte, 1 or 0, which matches the readByte in the
        // constructor.
        dest.writeByte((byte) (show ? 1 : 0));
    }
}
