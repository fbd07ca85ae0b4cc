/*
 * Both switches are ints read from the JSON. A missing key leaves 0, so the feature reads as off.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Switches of the online config: 1 turns a feature on.
 */
public class OCBean {
    @SerializedName("invite")
    private int invite;

    @SerializedName("withdraw")
    private int withdraw;

    public int getInvite() {
        return invite;
    }

    public int getWithdraw() {
        return withdraw;
    }
}
