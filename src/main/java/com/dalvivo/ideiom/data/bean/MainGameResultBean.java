/*
 * Parsed from the JSON keys reward, my and process. my and process are nested objects that stay
 * null when absent.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a finished level: the coins won, the updated user and the level ladder.
 */
public class MainGameResultBean {
    @SerializedName("reward")
    private int reward;

    /**
     * The JSON key my holds the updated user object.
     */
    @SerializedName("my")
    private LoginUserBean my;

    @SerializedName("process")
    private MainGameProcessBean process;

    public int getReward() {
        return reward;
    }

    public LoginUserBean getMy() {
        return my;
    }

    public MainGameProcessBean getProcess() {
        return process;
    }
}
