/*
 * Builds a fixed-size image showing the red packet drawable, sized as soon as it is created so it
 * can be added to a parent directly.
 */
package com.dalvivo.ideiom.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.dalvivo.ideiom.R;

/**
 * One red packet of the rain in DialogRain: a tappable picture 58 dp wide (DialogRain keeps that
 * width off the right edge) that the dialog drops from the top of the screen.
 */
public class RedPacketView extends AppCompatImageView {

    public RedPacketView(Context context) {
        super(context);
        setImageResource(R.drawable.red_packet);
        // 58 by 70 dp, converted to pixels at construction; plain ViewGroup.LayoutParams are
        // adapted by the parent to its own type when the view is added.
        setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(58f), SizeUtils.dp2px(70f)));
    }
}
