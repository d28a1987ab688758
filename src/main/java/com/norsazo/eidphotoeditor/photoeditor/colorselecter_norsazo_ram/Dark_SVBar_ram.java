/*
 * Saturation/value slider linked to a Dark_Colorselect_ram. It reads the picker's hue to draw its
 * gradient and writes picker.color back on touch, keeping the picker's alpha. One pointer position
 * encodes both channels, so a touch only produces colours with saturation or value at 1.
 * setColorPicker must be called before this view draws, since onDraw reads picker.hue.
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

/** A bar from white through the picker's pure hue to black; dragging sets the picker's saturation and value. */
public class Dark_SVBar_ram extends View {
    public Dark_Colorselect_ram picker;
    /** The pointer, 0..1: the first half is saturation 0..1 at value 1, the second value 1..0. */
    public float position;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Dark_SVBar_ram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(Dark_Colorselect_ram picker) {
        this.picker = picker;
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Inverse of the touch mapping. When S < V the colour is placed on the white half (S=0.4,
        // V=1 gives 0.2); otherwise it goes on the black half (S=1, V=0.4 gives 0.8).
        position = hsv[1] < hsv[2] ? hsv[1] / 2 : 1 - hsv[2] / 2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The middle stop is the pure hue at S=V=1, which matches position 0.5 in onTouchEvent.
        int[] colors = {Color.WHITE, Color.HSVToColor(new float[]{picker.hue, 1, 1}), Color.BLACK};
        paint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, w, h * 3 / 4, paint);
        paint.setShader(null);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(position * w, h / 2, h / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped so the left edge gives white (0) and the right edge black (1).
        position = Math.max(0, Math.min(1, event.getX() / getWidth()));
        // For example, position 0.25 gives S=0.5, V=1, and position 0.75 gives S=1, V=0.5.
        picker.color = Color.HSVToColor(Color.alpha(picker.color), new float[]{picker.hue, Math.min(1, position * 2), Math.min(1, 2 - position * 2)});
        // The opacity bar's gradient follows the new RGB, and picker.invalidate redraws the ring's
        // centre half with the new colour.
        picker.opacityBar.setColor(picker.color);
        picker.invalidate();
        invalidate();
        return true;
    }
}
