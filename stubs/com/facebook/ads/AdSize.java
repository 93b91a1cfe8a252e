// Stand-in for the Facebook Audience Network AdSize.
package com.facebook.ads;

public enum AdSize { BANNER_HEIGHT_50 }
