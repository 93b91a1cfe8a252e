// Stand-in for the consent information: ads may be requested once the consent request has answered.
package O2;

import consent.ConsentClient;

public final class Q_2 {
    public final Object c = new Object();
    public boolean d;
    public final ConsentClient b;
    public volatile boolean requestAnswered;

    public Q_2(ConsentClient b) {
        this.b = b;
    }

    public boolean a() {
        return requestAnswered;
    }
}
