/*
 * Parsed from snake-case JSON keys. Every field has only a getter, so a bean keeps the values it
 * was read with.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A daily task or an achievement. status 0 not done, 1 reward ready, 2 reward taken.
 */
public class TaskBean {
    /**
     * The JSON key task_process_id fills id, held as a long.
     */
    @SerializedName("task_process_id")
    private long id;

    @SerializedName("step_name")
    private String stepName;

    @SerializedName("status")
    private int status;

    @SerializedName("reward_value")
    private int rewardValue;

    @SerializedName("repeat")
    private int repeat;

    @SerializedName("finish_num")
    private int finishNum;

    public long getId() {
        return id;
    }

    public String getStepName() {
        return stepName;
    }

    /**
     * A missing key leaves 0, which reads as not done.
     */
    public int getStatus() {
        return status;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public int getRepeat() {
        return repeat;
    }

    public int getFinishNum() {
        return finishNum;
    }
}
