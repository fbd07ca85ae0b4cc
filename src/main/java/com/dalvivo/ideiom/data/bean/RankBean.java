/*
 * Gson fills each row from the JSON keys nickname, avatar, max_chapter and coin.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the ranking.
 */
public class RankBean {
    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    /**
     * Read from max_chapter, so the highest chapter reached is exposed as level.
     */
    @SerializedName("max_chapter")
    private int level;

    @SerializedName("coin")
    private int coin;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public int getCoin() {
        return coin;
    }
}
