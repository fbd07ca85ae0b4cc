/*
 * Base for lottery views that holds the play listener and the rewarded flag, and ties bitmap
 * lifetime to the view: bitmaps load at the start of every draw and are released when it leaves
 * the window.
 */
package com.dalvivo.ideiom.widget.lucky;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dalvivo.ideiom.data.bean.DrawItemBean;

import lib.lucky.app.widget.lottery.LuckyPlayListener;

import java.util.ArrayList;

public abstract class LuckyView extends View {

    public LuckyPlayListener playListener;


    public boolean rewarded = false;

    public LuckyView(Context context) {
        super(context);
    }

    public LuckyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LuckyView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
    /**
     * 装载bitmap
     */
    public abstract void loadBitmaps();

    /**
     * 释放图形资源
     */
    public abstract void releaseResources();

    /**
     * 全部重置
     */
    public abstract void reset();

    /**
     * 获取奖品列表
     */
    public abstract ArrayList<DrawItemBean> getAwardsList();

    /**
     * 设置奖品列表
     */
    public abstract void setAwardsList(final ArrayList<DrawItemBean> awards);

    /**
     * 开不开启音效
     */
    public abstract void setMute(boolean mute);

    public boolean isRewarded() { return rewarded; }

    /**
     * Subclasses overriding this must call super so releaseResources still runs on detach.
     */
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseResources();
    }

    /**
     * Loads bitmaps before each draw, so subclass onDraw methods call super before drawing.
     */
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        loadBitmaps();
    }

    public void setOnPlayListener(LuckyPlayListener playListener) {
        this.playListener = playListener;
    }
}
