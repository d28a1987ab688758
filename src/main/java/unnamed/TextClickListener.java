/*
 * Click handler for one editor activity. Each click calls switchButtonIcon with "3". It then
 * starts the text activity for a result under the activity's overlayRequestCode, and the rendered
 * text returns to that activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_AddText_ram;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

/** Opens the text screen, which answers with the text as a bitmap. */
public class TextClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public TextClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchButtonIcon("3");
        activity.startActivityForResult(new Intent(activity, Activity_AddText_ram.class), activity.overlayRequestCode);
    }
}
