/*
 * Describes one stage of a draw, parsed by Gson from JSON: id, stage name, sort number, status and
 * an ad flag, each bound to an explicit key.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

public class DrawBean {

    @SerializedName("id")
    private int id;

    /**
     * An int rather than a boolean, so the JSON must send a number here; status is likewise a raw
     * int with no constants defined in this class.
     */
    @SerializedName("need_ad")
    private int needAd;//是否需要广告

    @SerializedName("status")
    private int status;//状态

    @SerializedName("step_name")
    private String stepName;//阶段名

    @SerializedName("step_num")
    private int stepNum;//阶段排序

    public int getId() {
        return id;
    }

    public int getNeedAd() {
        return needAd;
    }

    public int getStatus() {
        return status;
    }

    public String getStepName() {
        return stepName;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedAd(int needAd) {
        this.needAd = needAd;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }
}
