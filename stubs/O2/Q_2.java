// Stand-in for the consent information: ads may be requested once the consent request has answered.
package O2;

public final class Q_2 {
    public final Object c = new Object();
    public boolean d;
    public final b_2 b;
    public volatile boolean requestAnswered;

    Q_2(b_2 b) {
        this.b = b;
    }

    public boolean a() {
        return requestAnswered;
    }
}
