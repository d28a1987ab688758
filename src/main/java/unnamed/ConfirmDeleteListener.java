/*
 * Yes button of the album delete dialog. It deletes the file named by the share screen's "path"
 * extra, closes the dialog and finishes the share screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_albumshare_ram;

import java.io.File;

/** Deletes the shown photo and goes back to the album. */
public class ConfirmDeleteListener implements View.OnClickListener {
    public Activity_albumshare_ram activity;
    public Dialog dialog;

    public ConfirmDeleteListener(Activity_albumshare_ram activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new File(activity.intent.getStringExtra("path")).delete();
        dialog.dismiss();
        // Finishing returns to whichever screen started the share screen, such as the album or the
        // second editor.
        activity.finish();
    }
}
