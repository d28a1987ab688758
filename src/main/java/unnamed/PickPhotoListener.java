/*
 * Photo button of the first editor. It opens the system picker over external image content with
 * request code 100, which keeps its result apart from the frame pick's 200 in BackgroundAdapter.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

/** Opens the gallery for the photo to blend (request 100). */
public class PickPhotoListener implements View.OnClickListener {
    public Activity_Edit_One_ram activity;

    public PickPhotoListener(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
    }
}
