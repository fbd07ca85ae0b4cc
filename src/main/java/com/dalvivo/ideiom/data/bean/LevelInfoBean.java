/*
 * Holds display data for one level, parsed by Gson: a chapter number, a level value, an alias and
 * two icon strings for the shown and hidden states.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

public class LevelInfoBean {
    /**
     * Field names differ from the JSON keys: chapter fills gameLevel, icon_show fills image and
     * icon_hidden fills imageOff, while level and alias match by name.
     */
    @SerializedName("chapter")
    private int gameLevel;

    private int level;

    private String alias;

    @SerializedName("icon_show")
    private String image;

    @SerializedName("icon_hidden")
    private String imageOff;


    public String getAlias() {
        return alias;
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public String getImage() {
        return image;
    }

    public String getImageOff() {
        return imageOff;
    }

    public int getLevel() {
        return level;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setGameLevel(int gameLevel) {
        this.gameLevel = gameLevel;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageOff(String imageOff) {
        this.imageOff = imageOff;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
