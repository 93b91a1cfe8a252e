// Stand-in (plain) for the display callbacks that receive an in-app message's dismissal.
package com.google.android.gms.internal.ads;

public class Kn implements g4.s_2 {
    public void h(g4.q_2 type) {}
}
