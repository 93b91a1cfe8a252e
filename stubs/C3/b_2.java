// Stand-in for Play Core's process-wide holder: the cached update manager, the app-open ad unit id and the loaded app-open ad.
package C3;

import app.prinotra.listeners.NavigationListenerAndUpdateHolder;

import mobileads.AppOpenAd;

public final class b_2 {
    public static NavigationListenerAndUpdateHolder a;
    public static String b;
    public static AppOpenAd appOpenAd;
}
