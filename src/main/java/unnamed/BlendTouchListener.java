package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Dragging moves the blended photo over the frame. */
public class BlendTouchListener implements View.OnTouchListener {
    /** View position less the finger's raw one (the view moves under the finger). */
    public float offsetX, offsetY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because view-relative ones shift as the view moves.
            offsetX = v.getX() - event.getRawX();
            offsetY = v.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            v.setX(event.getRawX() + offsetX);
            v.setY(event.getRawY() + offsetY);
        }
        // Consuming every event, DOWN included, is what makes the MOVE events arrive.
        return true;
    }
}
