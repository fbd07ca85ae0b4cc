/*
 * Holds one game level as parsed by Gson: a long id, the IdiomBean list, the WordBean list, an int
 * prompt and a show_re value.
 */
package com.dalvivo.ideiom.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainGameLevelBean {
    private long id;

    /**
     * Each IdiomBean compares equal by idiom text alone, so lookups in this list match on text.
     */
    private List<IdiomBean> idiom;

    private int prompt;

    /**
     * Only showRe needs SerializedName; the other fields match their JSON keys by name.
     */
    @SerializedName("show_re")
    private int showRe;

    private List<WordBean> word;

    public long getId() {
        return id;
    }

    public List<IdiomBean> getIdiom() {
        return idiom;
    }

    public int getPrompt() {
        return prompt;
    }

    public int getShowRe() {
        return showRe;
    }

    public List<WordBean> getWord() {
        return word;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdiom(List<IdiomBean> idiom) {
        this.idiom = idiom;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }

    public void setShowRe(int showRe) {
        this.showRe = showRe;
    }

    public void setWord(List<WordBean> word) {
        this.word = word;
    }
}
