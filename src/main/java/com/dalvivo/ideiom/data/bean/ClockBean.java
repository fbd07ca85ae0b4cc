/*
 * Sign-in task data parsed by Gson: an id, the list of SignBean steps and a name read from
 * task_name; LoginBean nests one under clock.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClockBean {

    /**
     * id and step carry no SerializedName, so Gson matches them by field name.
     */
    private int id;
    private List<SignBean> step;//签到任务
    @SerializedName("task_name")
    private String taskName;

    public int getId() {
        return id;
    }

    public List<SignBean> getStep() {
        return step;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStep(List<SignBean> step) {
        this.step = step;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
