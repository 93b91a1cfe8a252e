/*
 * Observer whose kind picks its role. Kind 13 passes every subscription, completion and error
 * signal unchanged to the observer given at construction. Every other kind ignores all three
 * signals and only carries data in the mutable r and link fields, which other listeners read and
 * write.
 */
package app.prinotra.listeners;

/**
 * Kind 18: HomeActivity's handler (r = the activity, link = the pb_ads.php link once it comes).
 * Kind 13: passes c5.CompletingSource's signals on to the downstream observer.
 */
public final class AdLinkHandlerAndForwarder implements T4.b_2 {
    public final int kind;
    public final boolean flag;
    public final T4.b_2 observer;
    public Object r;
    /**
     * Null until a pb_ads answer stores the trimmed link, and readers treat null as not yet
     * loaded.
     */
    public String link;

    /**
     * This constructor leaves observer null. It suits only the data-carrying kinds, because the
     * kind-13 branches call observer.
     */
    public AdLinkHandlerAndForwarder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.observer = null;
    }

    public AdLinkHandlerAndForwarder(int kind, Object source, Object observer) {
        this.kind = kind;
        this.flag = false;
        this.r = source;
        this.observer = (T4.b_2) observer;
    }

    @Override
    public final void c(V4.b_2 d) {
        switch (kind) {
            case 13:
                observer.c(d);
                break;
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 13:
                observer.b();
                break;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 13:
                observer.onError(e);
                break;
        }
    }
}
