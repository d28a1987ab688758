package unnamed;

import android.view.MotionEvent;
import android.view.View;

// SKELETON: to be written (issue 3)
public class BlendTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
