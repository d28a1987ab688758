/*
 * Save button of the second editor. It takes the current sticker out of edit mode and renders
 * saveLayout into a bitmap. It then writes a quality-100 JPEG into a My Creation folder, under a
 * folder named after the app in external storage, and opens the share screen on the new file. On
 * an IOException it shows a toast instead. The saving dialog is shown before the work and
 * dismissed after it in both cases.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.norsazo.eidphotoeditor.eid.photo.frame.editor.R;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_albumshare_ram;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes the composed picture (darksave_ram) as a JPEG into My Creation and opens it. */
public class SaveClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public SaveClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as a tap on the picture, done before drawing so the capture shows the sticker
        // outside edit mode.
        new MainClickListener(activity).onClick(v);
        activity.savingDialog.show();
        // The bitmap matches saveLayout's laid-out size; a view not yet laid out has size 0, and
        // createBitmap throws for that.
        Bitmap picture = Bitmap.createBitmap(activity.saveLayout.getWidth(), activity.saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        activity.saveLayout.draw(new Canvas(picture));
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/My Creation");
        // If the folder still does not exist, the FileOutputStream below throws and the toast path
        // runs.
        folder.mkdirs();
        // Millisecond timestamp names keep repeated saves apart.
        File file = new File(folder, "Photo_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            activity.startActivity(new Intent(activity, Activity_albumshare_ram.class).putExtra("path", file.getAbsolutePath()));
        } catch (IOException e) {
            Toast.makeText(activity, "Could not save the photo", Toast.LENGTH_SHORT).show();
        }
        activity.savingDialog.dismiss();
    }
}
