package com.dalvivo.ideiom.data.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(tableName = "idiom")
public class LocalIdiomBean {
    @PrimaryKey(autoGenerate = true)
    private int _id;
    private long id;
    /**
     * With a Gson built by excludeFieldsWithoutExposeAnnotation, only idiom and key are read or
     * written; _id and id are skipped.
     */
    @Expose
    private String idiom;
    @Expose
    private String key;

    public long getId() {
        return id;
    }

    public String getIdiom() {
        return idiom;
    }

    public String getKey() {
        return key;
    }

    public int get_id() {
        return _id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdiom(String idiom) {
        this.idiom = idiom;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
