/*
 * Has a single field, read from the JSON key reward; it is 0 when the key is absent.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A reward the server granted: the amount added (coins unless the caller shows vitality).
 */
public class RewardBean {
    @SerializedName("reward")
    private int reward;

    public int getReward() {
        return reward;
    }
}
