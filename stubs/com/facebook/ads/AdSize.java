// Stand-in for the ad service's SDK (com.facebook.ads): the ad service is not rebuilt, no ad is served.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
