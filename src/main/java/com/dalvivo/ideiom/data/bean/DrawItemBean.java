/*
 * Describes a wheel cell built in code rather than parsed. The fields have no JSON names and no
 * setters, so they are fixed at construction.
 */
package com.dalvivo.ideiom.data.bean;

/**
 * One cell of the lucky wheel: its label, its picture and the prize type the server draws.
 */
public class DrawItemBean {
    private String title;

    private int res;

    private int type;

    /** An empty cell (no label, no picture): LuckyPanelView pads the wheel with these. */
    public DrawItemBean() {
    }

    /**
     * Stores title, res and type exactly as given, without checking them.
     */
    public DrawItemBean(String title, int res, int type) {
        this.title = title;
        this.res = res;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }
}
