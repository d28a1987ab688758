/*
 * Frame button of the first editor: it sets viewMode to "0" and then calls showModeLayout, the
 * same steps ShowBlendListener takes with "1".
 */
package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

/** Shows the frame list (view mode "0"). */
public class PickBackgroundListener implements View.OnClickListener {
    public Activity_Edit_One_ram activity;

    public PickBackgroundListener(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewMode = "0";
        activity.showModeLayout();
    }
}
