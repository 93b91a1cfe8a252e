// Stand-in for the Facebook Audience Network Ad type and its load configuration (no network).
package com.facebook.ads;

public interface Ad {
    /** The load configuration and its builder in one: the with* methods and build() return it. */
    final class LoadAdConfig {
        AdListener listener;
        public LoadAdConfig withAdListener(AdListener l) { listener = l; return this; }
        /**
         * The flag is ignored; this stub caches no media.
         */
        public LoadAdConfig withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) { return this; }
        public LoadAdConfig build() { return this; }
    }
}
