/*
 * Describes one level step with chapter, type, level, icon and up-type values, filled either by
 * Gson from JSON or from an Android Parcel. The parcel constructor reads fields in the exact order
 * writeToParcel writes them. MainGameProcessBean and LoginUserBean embed this type.
 */
package com.dalvivo.ideiom.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MainGameLevelInfoBean implements Parcelable {
    @SerializedName("chapter")
    private int chapter;

    @SerializedName("type")
    private int type;

    /**
     * The JSON keys up_level and up_type fill level and upType; chapter, type and icon keep their
     * own names.
     */
    @SerializedName("up_level")
    private int level;

    @SerializedName("icon")
    private String icon;

    @SerializedName("up_type")
    private String upType;

    public int getChapter() {
        return chapter;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public String getUpType() {
        return upType;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpType(String upType) {
        this.upType = upType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapter);
        dest.writeInt(type);
        dest.writeInt(level);
        dest.writeString(icon);
        dest.writeString(upType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR when readParcelable rebuilds the object, so it must
     * stay public and static.
     */
    public static final Creator<MainGameLevelInfoBean> CREATOR = new Creator<MainGameLevelInfoBean>() {

        @Override
        public MainGameLevelInfoBean createFromParcel(Parcel source) {
            return new MainGameLevelInfoBean(source);
        }

        @Override
        public MainGameLevelInfoBean[] newArray(int size) {
            return new MainGameLevelInfoBean[size];
        }
    };

    /**
     * This is the only constructor and it takes a Parcel, so Gson, finding no no-argument
     * constructor, allocates instances without running any constructor.
     */
    public MainGameLevelInfoBean(Parcel in) {
        chapter = in.readInt();
        type = in.readInt();
        level = in.readInt();
        icon = in.readString();
        upType = in.readString();
    }
}
