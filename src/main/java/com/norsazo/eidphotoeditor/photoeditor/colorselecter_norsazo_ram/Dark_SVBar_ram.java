package com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// SKELETON: to be written (issue 5)
public class Dark_SVBar_ram extends View {
    public Dark_SVBar_ram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(Dark_Colorselect_ram picker) {
    }

    public void setColor(int color) {
    }
}
