/*
 * Item listener of the font dialog. The tapped row's position indexes fontNames, the font is
 * loaded from the textstyle asset folder and set on the text input, and the dialog is closed.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_AddText_ram;

/** The tapped font becomes the text's typeface. */
public class FontItemClickListener implements AdapterView.OnItemClickListener {
    public Activity_AddText_ram activity;

    public FontItemClickListener(Activity_AddText_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // fontIndex records the choice by position, so it only matches a font while fontNames
        // keeps its order.
        activity.fontIndex = position;
        activity.textTypeface = Typeface.createFromAsset(activity.getAssets(), "textstyle/" + activity.fontNames[position]);
        activity.textInput.setTypeface(activity.textTypeface);
        activity.fontDialog.dismiss();
    }
}
