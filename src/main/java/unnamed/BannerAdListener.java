/*
 * Logs load failures of the album screen's native banner, using the activity's TAG so the messages
 * sit with the album's own log lines.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.NativeAdListener;
import com.norsazo.eidphotoeditor.photoeditor.Activity_norsazo_ram.Activity_albumsave_ram;

/** Listens to the album's native banner. */
public class BannerAdListener implements NativeAdListener {
    public Activity_albumsave_ram activity;

    public BannerAdListener(Activity_albumsave_ram activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage) {
        // TAG is read through the held activity, so that reference must be set when an error
        // arrives.
        Log.d(activity.TAG, "Native banner not loaded: " + errorMessage);
    }
}
