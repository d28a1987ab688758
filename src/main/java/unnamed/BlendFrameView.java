/*
 * A FrameLayout that fades its children's edges. It draws them into an offscreen layer, then
 * paints a gradient with DST_IN for each enabled edge, keeping drawn pixels only in proportion to
 * the gradient's alpha. Edges and sizes are set independently and both use the order top, left,
 * bottom, right. An enabled edge with size 0 draws an empty band and fades nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

/** A FrameLayout whose children fade to transparent over each enabled edge's fade size. */
public class BlendFrameView extends FrameLayout {
    /** Top, left, bottom, right. */
    public boolean[] edges = new boolean[4];
    public int[] sizes = new int[4];
    public Paint mask = new Paint();

    public BlendFrameView(Context context) {
        super(context);
        // DST_IN scales the destination pixels by the source alpha, so transparent gradient ends
        // erase the children and opaque ends leave them as they are.
        mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        edges = new boolean[]{top, left, bottom, right};
        invalidate();
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizes = new int[]{top, left, bottom, right};
        invalidate();
    }

    /** Masks each edge band of the children's layer with a transparent-to-opaque gradient. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight(), t = sizes[0], l = sizes[1], b = sizes[2], r = sizes[3];
        // The layer isolates the children, so DST_IN erases only their pixels and not what lies
        // beneath this view; restoreToCount composites the result back.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        // Top band: transparent at y=0 to opaque at y=t; for example, t=40 leaves the children
        // half visible at y=20.
        if (edges[0]) fade(canvas, 0, 0, 0, t, 0, 0, w, t);
        if (edges[1]) fade(canvas, 0, 0, l, 0, 0, 0, l, h);
        // The bottom and right bands run the other way, transparent at the outer edge and opaque
        // at h−b or w−r.
        if (edges[2]) fade(canvas, 0, h, 0, h - b, 0, h - b, w, h);
        if (edges[3]) fade(canvas, w, 0, w - r, 0, w - r, 0, w, h);
        canvas.restoreToCount(layer);
    }

    public void fade(Canvas canvas, int x0, int y0, int x1, int y1, int left, int top, int right, int bottom) {
        // Where two enabled bands overlap in a corner both masks apply, so their alphas multiply.
        mask.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, mask);
    }
}
