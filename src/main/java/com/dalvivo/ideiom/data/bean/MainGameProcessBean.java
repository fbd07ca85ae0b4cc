/*
 * Bundles three MainGameLevelInfoBean values named now, next and feature and passes them between
 * Android components as a Parcelable. They are written and read in the fixed order feature, next,
 * now.
 */
package com.dalvivo.ideiom.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MainGameProcessBean implements Parcelable {
    private MainGameLevelInfoBean feature;
    private MainGameLevelInfoBean next;
    private MainGameLevelInfoBean now;

    public MainGameLevelInfoBean getFeature() {
        return feature;
    }

    public MainGameLevelInfoBean getNext() {
        return next;
    }

    public MainGameLevelInfoBean getNow() {
        return now;
    }

    public void setFeature(MainGameLevelInfoBean feature) {
        this.feature = feature;
    }

    public void setNext(MainGameLevelInfoBean next) {
        this.next = next;
    }

    public void setNow(MainGameLevelInfoBean now) {
        this.now = now;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each value's class name before its contents, and also accepts
        // null, which readParcelable returns as null.
        dest.writeParcelable(feature, flags);
        dest.writeParcelable(next, flags);
        dest.writeParcelable(now, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MainGameProcessBean> CREATOR = new Creator<MainGameProcessBean>() {

        @Override
        public MainGameProcessBean createFromParcel(Parcel source) {
            return new MainGameProcessBean(source);
        }

        @Override
        public MainGameProcessBean[] newArray(int size) {
            return new MainGameProcessBean[size];
        }
    };

    public MainGameProcessBean(Parcel in) {
        // The MainGameLevelInfoBean class loader lets readParcelable find that class and its
        // CREATOR; the order must match writeToParcel or the values swap.
        feature = in.readParcelable(MainGameLevelInfoBean.class.getClassLoader());
        next = in.readParcelable(MainGameLevelInfoBean.class.getClassLoader());
        now = in.readParcelable(MainGameLevelInfoBean.class.getClassLoader());
    }

}
