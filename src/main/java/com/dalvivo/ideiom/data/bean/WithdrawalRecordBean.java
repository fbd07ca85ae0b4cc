/*
 * Parsed from the JSON keys money, create_at and status; money and the date stay as the server's
 * text.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal order. status 0 pending, 1 paid.
 */
public class WithdrawalRecordBean {
    @SerializedName("money")
    private String money;

    @SerializedName("create_at")
    private String createAt;

    /**
     * A missing key leaves 0, which reads as pending.
     */
    @SerializedName("status")
    private int status;

    public String getMoney() {
        return money;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getStatus() {
        return status;
    }
}
