/*
 * Parsed from the JSON keys name, created_at and reward.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One invite reward record.
 */
public class InviteRewardBean {
    @SerializedName("name")
    private String name;

    /**
     * Kept as the server's text and not parsed into a date.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * A float, so fractional rewards survive parsing.
     */
    @SerializedName("reward")
    private float reward;

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public float getReward() {
        return reward;
    }
}
