/*
 * Listener for the first editor's banner ad that writes the ad SDK's load failure message to the
 * debug log under the tag AdLoadListener.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.AdListener;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_Edit_One_ram;

/** Listens to the first editor's banner. */
public class AdLoadListener implements AdListener {
    public Activity_Edit_One_ram activity;

    public AdLoadListener(Activity_Edit_One_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage) {
        Log.d("AdLoadListener", "Banner not loaded: " + errorMessage);
    }
}
