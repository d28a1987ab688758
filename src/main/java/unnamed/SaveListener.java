/*
 * Next button of the first editor. It renders mainLayout into a new bitmap of the same size,
 * stores it in the static spareBitmap and starts the second editor.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

/** Draws darkmain_ram into spareBitmap and opens the second editor. */
public class SaveListener implements View.OnClickListener {
    public Activity_Edit_One_ram activity;

    public SaveListener(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = Bitmap.createBitmap(activity.mainLayout.getWidth(), activity.mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        activity.mainLayout.draw(new Canvas(bitmap));
        // A static field carries the bitmap across screens, so it is set before startActivity and
        // stays referenced until it is replaced.
        Activity_Edit_One_ram.spareBitmap = bitmap;
        activity.startActivity(new Intent(activity, Activity_Edit_Second_ram.class));
    }
}
