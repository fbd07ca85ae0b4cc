/*
 * Gson maps the snake-case keys step_name, step_num, status, reward_type and reward_value onto the
 * camel-case fields.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the sign-in ladder. status 1 signed, 2 can sign today, 3 not yet.
 */
public class SignBean {
    @SerializedName("step_name")
    private String stepName;

    @SerializedName("step_num")
    private int stepNum;

    @SerializedName("status")
    private int status;

    /**
     * A string, while the amount next to it is an int.
     */
    @SerializedName("reward_type")
    private String rewardType;

    @SerializedName("reward_value")
    private int rewardValue;

    public String getStepName() {
        return stepName;
    }

    public int getStepNum() {
        return stepNum;
    }

    /**
     * A missing key gives 0, which is outside the 1-3 range.
     */
    public int getStatus() {
        return status;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getRewardValue() {
        return rewardValue;
    }
}
