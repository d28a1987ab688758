// Stand-in for the ad service's SDK (com.facebook.ads): the ad service is not rebuilt, no ad is served.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }
}
