package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

// SKELETON: to be written (issue 4)
public class SaveClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public SaveClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
