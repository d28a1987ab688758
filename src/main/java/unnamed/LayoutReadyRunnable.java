/*
 * Sizes the first editor's main layout to the largest centred square that fits inside saveLayout.
 * It reads saveLayout's laid-out size, so it must run after layout, once both dimensions are
 * known.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

/** Makes darkmain_ram the largest square darksave_ram holds, centred. */
public class LayoutReadyRunnable implements Runnable {
    public Activity_Edit_One_ram activity;

    public LayoutReadyRunnable(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // For example, a 1080×1400 saveLayout gives a 1080-pixel square; before layout both sizes
        // are 0 and the square is empty.
        int size = Math.min(activity.saveLayout.getWidth(), activity.saveLayout.getHeight());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.mainLayout.setLayoutParams(params);
    }
}
