/*
 * Click handler for one editor activity. Each click calls the activity's switchButtonIcon with
 * "4". It then starts the sticker activity for a result under the activity's stickerRequestCode,
 * so the chosen sticker comes back to that activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Sticker_ram;

/** Opens the sticker screen, which answers with the sticker's bitmap. */
public class StickerClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public StickerClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.switchButtonIcon("4");
        activity.startActivityForResult(new Intent(activity, Activity_Sticker_ram.class), activity.stickerRequestCode);
    }
}
