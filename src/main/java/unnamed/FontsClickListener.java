package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

/** The header's text button: opens the text screen as the bottom bar's does. */
public class FontsClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public FontsClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegating keeps both text buttons doing the same thing.
        new TextClickListener(activity).onClick(v);
    }
}
