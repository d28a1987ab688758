/*
 * Close button of the text colour dialog. It dismisses without reading the picker, so changes made
 * in the dialog are dropped and textColor stays as it was.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_AddText_ram;

/** Closes the colour dialog; the text keeps its colour. */
public class CloseDialogListener implements View.OnClickListener {
    public Activity_AddText_ram activity;
    public Dialog dialog;

    public CloseDialogListener(Activity_AddText_ram activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
