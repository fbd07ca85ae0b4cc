/*
 * Gson fills each record from the JSON keys name, create_at and coin.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One coin record of the wallet.
 */
public class WalletRecordBean {
    @SerializedName("name")
    private String name;

    /**
     * The key is create_at, not created_at as in InviteRewardBean; the date stays text.
     */
    @SerializedName("create_at")
    private String createAt;

    @SerializedName("coin")
    private int coin;

    public String getName() {
        return name;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getCoin() {
        return coin;
    }
}
