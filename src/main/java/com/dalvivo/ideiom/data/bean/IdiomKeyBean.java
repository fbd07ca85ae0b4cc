/*
 * Gson fills key from the JSON key "key"; it stays null when the server omits it.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A letter header of the dictionary list.
 */
public class IdiomKeyBean {
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
