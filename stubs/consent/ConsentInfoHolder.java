// Stand-in for the consent client's holder of its consent information.
package consent;

import O2.Q_2;

public final class ConsentInfoHolder {
    public final Q_2 information;

    ConsentInfoHolder(ConsentClient client) {
        information = new Q_2(client);
    }

    public Q_2 get() {
        return information;
    }
}
