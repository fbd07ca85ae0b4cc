/*
 * Parsed from the JSON keys id, money and is_use.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal amount on offer; isUse 1 means already used.
 */
public class WithdrawalOptionBean {
    @SerializedName("id")
    private int id;

    /**
     * The amount is kept exactly as the server's text.
     */
    @SerializedName("money")
    private String money;

    /**
     * A missing key leaves 0, so the option reads as unused.
     */
    @SerializedName("is_use")
    private int isUse;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getIsUse() {
        return isUse;
    }
}
