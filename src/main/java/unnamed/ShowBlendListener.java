/*
 * Blend button of the first editor: it sets viewMode to "1" and calls showModeLayout, the same
 * steps PickBackgroundListener takes with "0".
 */
package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

/** Shows the blend bar (view mode "1"). */
public class ShowBlendListener implements View.OnClickListener {
    public Activity_Edit_One_ram activity;

    public ShowBlendListener(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewMode = "1";
        activity.showModeLayout();
    }
}
