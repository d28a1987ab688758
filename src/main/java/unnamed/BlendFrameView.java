package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// SKELETON: to be written (issue 3)
public class BlendFrameView extends FrameLayout {
    public BlendFrameView(Context context) {
        super(context);
    }

    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
    }

    public void setFadeSizes(int top, int left, int bottom, int right) {
    }
}
