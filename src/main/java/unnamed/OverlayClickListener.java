/*
 * Overlay button of the second editor: it sets both the button icons and the visible panel to key
 * "1", the same pair of calls FilterClickListener makes with "2".
 */
package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

/** Shows the overlay panel. */
public class OverlayClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public OverlayClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchButtonIcon("1");
        activity.showPanel("1");
    }
}
