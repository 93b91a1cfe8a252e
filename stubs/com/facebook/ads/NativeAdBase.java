// Stand-in for the Facebook Audience Network NativeAdBase.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag { ALL }
}
