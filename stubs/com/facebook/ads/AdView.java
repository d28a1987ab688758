// Stand-in for the ad service's SDK (com.facebook.ads): the ad service is not rebuilt, no ad is served.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // No ad ever loads, so the banner takes no room.
        setVisibility(GONE);
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    /**
     * Fails at once here; the SDK loads asynchronously.
     */
    public void loadAd(LoadAdConfig config) {
        config.load();
    }
}
