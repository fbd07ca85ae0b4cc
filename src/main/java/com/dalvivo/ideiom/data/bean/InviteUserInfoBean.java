/*
 * Gson maps nickname, avatar and status from the JSON keys of the same names.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A user who entered the player's invite code. status 0 not yet active, 1 active, 2 expired.
 */
public class InviteUserInfoBean {
    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    /**
     * A missing key also gives 0, which reads as not yet active.
     */
    @SerializedName("status")
    private int status;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getStatus() {
        return status;
    }
}
