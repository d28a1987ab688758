package com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: to be written (issue 5)
public class Dark_Colorselect_ram extends View {
    public int color;
    public Dark_SVBar_ram svBar;
    public Dark_OpacityBar_ram opacityBar;

    public Dark_Colorselect_ram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOldCenterColor(int color) {
    }

    public void setColor(int color) {
    }

    public int getColor() {
        return color;
    }
}
