package unnamed;

import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

// SKELETON: to be written (issue 3)
public class LayoutReadyRunnable implements Runnable {
    public Activity_Edit_One_ram activity;

    public LayoutReadyRunnable(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
