// Stand-in for the ad service's SDK (com.facebook.ads): the ad service is not rebuilt, no ad is served.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
