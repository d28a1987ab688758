/*
 * A hue ring colour picker that owns the current colour and shares it with two linked bars.
 * Touches on the ring change the hue, then push the new colour to svBar and opacityBar. Those bars
 * write picker.color directly and invalidate this view. The svBar and opacityBar fields must be
 * set before the first ring touch, because onTouchEvent calls both without a check. The colour is
 * worked in HSV space, with alpha carried alongside in the packed colour int.
 */
package com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A hue ring; its centre shows the old colour (left half) beside the new one (right half). */
public class Dark_Colorselect_ram extends View {
    public int color, oldColor;
    /**
     * Hue in degrees, 0..360, kept apart from color so the SV bar can set saturation 0 (white) or
     * value 0 (black) without losing the hue its gradient and later touches use.
     */
    public float hue;
    public Dark_SVBar_ram svBar;
    public Dark_OpacityBar_ram opacityBar;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Dark_Colorselect_ram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOldCenterColor(int color) {
        oldColor = color;
        invalidate();
    }

    /**
     * Unlike a ring touch, this does not update svBar or opacityBar; callers set those separately.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        this.color = color;
        hue = hsv[0];
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // m: the outer radius; the ring is m / 3 wide, the centre m / 2
        float cx = getWidth() / 2f, cy = getHeight() / 2f, m = Math.min(cx, cy), r = m * 5 / 6;
        // Hue 0 puts the knob at 3 o'clock, and because canvas y grows downward a rising hue moves
        // it clockwise, the same direction onTouchEvent's atan2 reads.
        double angle = Math.toRadians(hue);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(m / 3);
        // The sweep starts at 3 o'clock and spreads the seven stops evenly clockwise, so 120°
        // shows green, the same hue Color.HSVToColor gives for 120.
        paint.setShader(new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // Knob of radius m/9 on the ring's mid-line at the hue angle; for example, hue 90 gives
        // cos 0 and sin 1, so the knob sits r straight below the centre.
        canvas.drawCircle(cx + r * (float) Math.cos(angle), cy + r * (float) Math.sin(angle), m / 9, paint);
        RectF centre = new RectF(cx - m / 2, cy - m / 2, cx + m / 2, cy + m / 2);
        paint.setColor(oldColor);
        // drawArc angles run clockwise from 3 o'clock, so 90..270 covers the left half and
        // 270..450 the right half.
        canvas.drawArc(centre, 90, 180, true, paint);
        paint.setColor(color);
        canvas.drawArc(centre, 270, 180, true, paint);
    }

    /** A touch outside the centre picks the hue at its angle, clockwise from the right as drawn. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        // A third of the smaller side is 2m/3, exactly the ring's inner edge (5m/6 − m/6). Touches
        // inside it are refused, and returning false on ACTION_DOWN means the rest of that gesture
        // is not delivered here.
        if (Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 3f) return false;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // atan2 gives −180..180 degrees, and adding 360 then taking the remainder maps it to
        // 0..360; for example, −90 (straight up) becomes 270. Saturation and value stay as they
        // were in the old colour.
        hue = hsv[0] = (float) (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        // HSV holds no alpha, so the old alpha is passed back in explicitly.
        color = Color.HSVToColor(Color.alpha(color), hsv);
        // The SV bar recomputes its pointer from S and V, which are unchanged here, and redraws
        // with the new hue.
        svBar.setColor(color);
        opacityBar.setColor(color);
        invalidate();
        return true;
    }
}
