package com.dalvivo.ideiom.data.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "idiom_new")
public class IdiomNewBean {
    /**
     * With autoGenerate, Room assigns the key on insert when _id is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private String idiom;
    private String mean;

    public String getIdiom() {
        return idiom;
    }

    public String getMean() {
        return mean;
    }

    public int get_id() {
        return _id;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
