/*
 * No button of the album delete dialog: it only dismisses the dialog, leaving the file and the
 * share screen as they are.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_albumshare_ram;

/** Closes the delete dialog; the photo stays. */
public class CancelDeleteListener implements View.OnClickListener {
    public Activity_albumshare_ram activity;
    public Dialog dialog;

    public CancelDeleteListener(Activity_albumshare_ram activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
