/*
 * Draws one bitmap through a matrix that maps bitmap pixels to view coordinates, and changes it
 * only by post-operations on that matrix. points() maps the bitmap's corners and centre through
 * the current matrix. Both onDraw and onTouchEvent work from those mapped points, so the frame,
 * the handles and the hit tests follow any move, scale or turn. The matrix is first fitted in
 * onSizeChanged, which reads the bitmap, so setBitmap must come before the first layout. resizing,
 * lastX and lastY carry touch state from ACTION_DOWN through the following ACTION_MOVE events.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** A sticker drawn with a matrix; in edit mode framed, with a delete handle (top left) and a resize/turn one (bottom right). */
public class StickerView extends View {
    public Bitmap bitmap;
    /**
     * Identity until the first onSizeChanged fits it. After that, only onTouchEvent's
     * postTranslate, postScale and postRotate change it.
     */
    public Matrix matrix = new Matrix();
    /**
     * Controls whether the frame and handles are drawn and whether touches on the handles count. A
     * sticker out of edit mode can still be dragged by its bitmap.
     */
    public boolean inEdit;
    public OperationListener operationListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius;
    /**
     * Chosen on each ACTION_DOWN. It is true when the press starts on the bottom-right handle, so
     * the moves that follow scale and turn the sticker instead of dragging it.
     */
    public boolean resizing;
    public float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        // The multiplication and integer division run before the value becomes a float, so the
        // result is truncated: 1080 px wide gives 40, and 720 gives 28800 / 1080 = 26.
        radius = getResources().getDisplayMetrics().widthPixels * 40 / 1080;
        // Lines are a fifth of the handle radius thick, e.g. 8 px for a radius of 40.
        paint.setStrokeWidth(radius / 5);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The bitmap's corners on the view, clockwise from top left, then its centre. */
    public float[] points() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] p = {0, 0, w, 0, w, h, 0, h, w / 2, h / 2};
        // mapPoints rewrites the new array in place, so each call reflects the matrix as it is
        // now.
        matrix.mapPoints(p);
        return p;
    }

    /**
     * Only the first layout, where the old width is 0, fits the bitmap, so later size changes keep
     * the user's transform. Example: a 1000x800 view gives the box 250..750 by 200..600. A 40x20
     * bitmap then scales by min(500/40, 400/20) = 12.5 to 500x250, centred at (500, 400).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Centred, fitting half the view: room to move it.
        if (oldw == 0) matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(w / 4, h / 4, w * 3 / 4, h * 3 / 4), Matrix.ScaleToFit.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) return;
        float[] p = points();
        // Each cross stroke reaches r, half the radius, to either side of a handle's centre.
        float r = radius / 2;
        paint.setColor(Color.WHITE);
        // Joins each corner to the next one. The modulo 8 wraps the last corner back to the first,
        // so four lines close the frame even when it is rotated.
        for (int i = 0; i < 8; i += 2) canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
        paint.setColor(Color.RED);
        // Handles sit on mapped corners, so they turn with the sticker: index 0-1 holds the delete
        // handle and 4-5 the resize/turn handle.
        canvas.drawCircle(p[0], p[1], radius, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(p[4], p[5], radius, paint);
        paint.setColor(Color.WHITE);
        // Two diagonals make an X on the delete handle; the other handle gets one diagonal only.
        canvas.drawLine(p[0] - r, p[1] - r, p[0] + r, p[1] + r, paint);
        canvas.drawLine(p[0] - r, p[1] + r, p[0] + r, p[1] - r, paint);
        canvas.drawLine(p[4] - r, p[5] - r, p[4] + r, p[5] + r, paint);
    }

    /** Touches off the bitmap and its handles return false, so they reach the views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float[] p = points();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The delete test comes first because its circle reaches past the bitmap's edge.
            // Removing the view from its parent ends its part in touch handling.
            if (inEdit && Math.hypot(x - p[0], y - p[1]) < radius) {
                ((ViewGroup) getParent()).removeView(this);
                return true;
            }
            // Maps the touch back into bitmap pixels with the inverse matrix. The inside test, 0 ≤
            // q ≤ width or height, then holds after rotation and scaling.
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            float[] q = {x, y};
            inverse.mapPoints(q);
            if (inEdit && Math.hypot(x - p[4], y - p[5]) < radius) resizing = true;
            else if (q[0] >= 0 && q[1] >= 0 && q[0] <= bitmap.getWidth() && q[1] <= bitmap.getHeight()) resizing = false;
            else return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !resizing) {
            // Moves by the step since the previous event, e.g. from (100,100) to (130,110) is a
            // shift of (30,10).
            matrix.postTranslate(x - lastX, y - lastY);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Scales and turns as the finger's distance and angle from the centre change.
            float s = (float) (Math.hypot(x - p[8], y - p[9]) / Math.hypot(lastX - p[8], lastY - p[9]));
            // s is the finger's new distance from the centre over its old one: 50 px growing to 75
            // px gives 1.5. Both scale and rotation pivot on the mapped centre, so the centre
            // stays fixed.
            matrix.postScale(s, s, p[8], p[9]);
            // The change in atan2 angle is converted to degrees. A finger moving from straight
            // right of the centre to straight below it gives +90, a clockwise turn, since y grows
            // downward.
            matrix.postRotate((float) Math.toDegrees(Math.atan2(y - p[9], x - p[8]) - Math.atan2(lastY - p[9], lastX - p[8])), p[8], p[9]);
        }
        // Also stored on ACTION_DOWN, so the first move measures from the touch-down point.
        lastX = x;
        lastY = y;
        invalidate();
        // Every event that reaches this point is consumed, ACTION_UP included.
        return true;
    }

    /**
     * Declares no methods, so the view makes no callbacks through the listener it holds.
     */
    public interface OperationListener {
    }
}
