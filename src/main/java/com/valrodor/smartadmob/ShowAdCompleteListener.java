/*
 * Completion hook for app-open ads; onShowAdComplete returns without acting, whatever kind was
 * stored.
 */
package com.valrodor.smartadmob;

/** Told when an app-open ad is done (closed or failed). Kind 29 (OpenAdManager): nothing more to do. */
public final class ShowAdCompleteListener {
    public final int kind;

    public ShowAdCompleteListener(int kind) {
        this.kind = kind;
    }

    public void onShowAdComplete() {
    }
}
