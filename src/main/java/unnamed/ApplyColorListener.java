/*
 * OK button of the text colour dialog. It copies the picker's current colour, alpha included, into
 * the text activity's textColor, applies it to the text input and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_AddText_ram;
import com.norsazo.eidphotoeditor.photoeditor.colorselecter_norsazo_ram.Dark_Colorselect_ram;

/** The picked colour becomes the text's colour. */
public class ApplyColorListener implements View.OnClickListener {
    public Activity_AddText_ram activity;
    public Dark_Colorselect_ram colorselect;
    public Dialog dialog;

    public ApplyColorListener(Activity_AddText_ram activity, Dark_Colorselect_ram colorselect, Dialog dialog) {
        this.activity = activity;
        this.colorselect = colorselect;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The colour is read at click time, so every ring and bar change made in the dialog is
        // included.
        activity.textColor = colorselect.getColor();
        activity.textInput.setTextColor(activity.textColor);
        dialog.dismiss();
    }
}
