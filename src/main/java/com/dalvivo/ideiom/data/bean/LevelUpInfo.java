/*
 * Pairs a RewardType with an int levelUpNow value through plain getters and setters, with no JSON
 * key annotations.
 */
package com.dalvivo.ideiom.data.bean;

import app.reward.RewardType;

public class LevelUpInfo {
    private RewardType levelType;
    private int levelUpNow;

    public RewardType getLevelType() {
        return levelType;
    }

    public int getLevelUpNow() {
        return levelUpNow;
    }

    public void setLevelType(RewardType levelType) {
        this.levelType = levelType;
    }

    public void setLevelUpNow(int levelUpNow) {
        this.levelUpNow = levelUpNow;
    }
}
