/*
 * Holds one ad slot entry parsed by Gson from JSON. It keeps separate Android and iOS slot code
 * strings next to integer platform id, display rule and position values, and LoginBean receives a
 * list of these under its ad_l key.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

public class AdBean {
    /**
     * Each SerializedName ties a field to its JSON key; a key missing from the JSON leaves the
     * field at null or 0.
     */
    @SerializedName("android_code")
    private String androidCode;//安卓广告位ID

    @SerializedName("attr")
    private int attr;//展现逻辑

    @SerializedName("id")
    private int id;//广告平台ID

    @SerializedName("ios_code")
    private String iosCode;//苹果广告位ID

    @SerializedName("location")
    private int location;//广告位置

    public String getAndroidCode() {
        return androidCode;
    }

    public int getAttr() {
        return attr;
    }

    public int getId() {
        return id;
    }

    public String getIosCode() {
        return iosCode;
    }

    public int getLocation() {
        return location;
    }

    public void setAndroidCode(String androidCode) {
        this.androidCode = androidCode;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosCode(String iosCode) {
        this.iosCode = iosCode;
    }

    public void setLocation(int location) {
        this.location = location;
    }
}
