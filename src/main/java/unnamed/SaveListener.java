package unnamed;

import android.view.View;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

// SKELETON: to be written (issue 3)
public class SaveListener implements View.OnClickListener {
    public Activity_Edit_One_ram activity;

    public SaveListener(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
