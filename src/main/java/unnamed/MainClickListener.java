package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

/** A tap on the picture: the current sticker leaves edit mode. */
public class MainClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public MainClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null currentView makes the tap do nothing.
        if (activity.currentView != null) activity.currentView.setInEdit(false);
    }
}
