/*
 * Parsed from the keys type and value. A missing key leaves 0, which falls outside the type range
 * 1-8.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The prize the wheel landed on: type 1-3 vitality, 4-6 coins, 7-8 nothing; value is the amount.
 */
public class DrawSelectionBean {
    @SerializedName("type")
    private int type;

    @SerializedName("value")
    private int value;

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }
}
