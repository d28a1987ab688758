// Stand-in for the ad service's SDK (com.facebook.ads): the ad service is not rebuilt, no ad is served.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {
    /**
     * Both arguments are ignored here.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        config.load();
    }
}
