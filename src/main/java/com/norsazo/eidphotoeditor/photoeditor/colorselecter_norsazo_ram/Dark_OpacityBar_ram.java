/*
 * Opacity slider linked to a Dark_Colorselect_ram. It draws the current colour fading from fully
 * transparent to fully opaque and puts its knob at the colour's alpha. On touch it writes the new
 * alpha straight into picker.color. setColorPicker must be called before the first touch.
 */
package com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A bar from transparent to the opaque colour; dragging sets the picker's alpha. */
public class Dark_OpacityBar_ram extends View {
    public Dark_Colorselect_ram picker;
    public int color;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Dark_OpacityBar_ram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(Dark_Colorselect_ram picker) {
        this.picker = picker;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // Masking with 0xFFFFFF strips the alpha for the transparent end, and OR-ing 0xFF000000
        // forces full alpha for the opaque end. As a result the bar looks the same whatever the
        // current alpha is.
        paint.setShader(new LinearGradient(0, 0, w, 0, color & 0xFFFFFF, color | 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, w, h * 3 / 4, paint);
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        // Knob x is the alpha scaled to the width; for example, alpha 128 on a 510-px bar gives
        // 128*510/255 = 256.
        canvas.drawCircle(Color.alpha(color) * w / 255, h / 2, h / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped to 0..1 so that drags past either end pin the alpha at 0 or 255.
        float position = Math.max(0, Math.min(1, event.getX() / getWidth()));
        // Shift binds tighter than & and |, so this keeps the RGB bits and ORs in the new alpha
        // byte. For example, position 0.5 gives round(127.5) = 128, or 0x80 in the top byte.
        picker.color = picker.color & 0xFFFFFF | Math.round(position * 255) << 24;
        // Redraws through setColor; the SV bar is not told, since neither its drawing nor its
        // pointer depends on alpha.
        setColor(picker.color);
        picker.invalidate();
        return true;
    }
}
