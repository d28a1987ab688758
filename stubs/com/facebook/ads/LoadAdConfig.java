// Stand-in for the ad service's SDK (com.facebook.ads): the ad service is not rebuilt, no ad is served.
package com.facebook.ads;

public class LoadAdConfig {
    final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /** Every load is answered at once: no ad is served here. */
    void load() {
        if (listener != null) listener.onError("No ad is served here");
    }

    public static class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
