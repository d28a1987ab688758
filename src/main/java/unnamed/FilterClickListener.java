package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_Second_ram;

// SKELETON: to be written (issue 4)
public class FilterClickListener implements View.OnClickListener {
    public Activity_Edit_Second_ram activity;

    public FilterClickListener(Activity_Edit_Second_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
