/*
 * Holds a source, a mapper and a kind, and on each call to e routes the observer to the source in
 * the way the kind selects. The fields are fixed at construction, so every subscription through
 * one instance takes the same branch.
 */
package c5;

import T4.g_2;

import e5.i_2;

/**
 * Subscribes the observer to the wrapped source; the kind picks how.
 */
public final class WrappingSource extends T4.a_2{

    public final int a;
    public final Object b;
    public final X4.c_2 c;


    public WrappingSource(Object source, X4.c_2 mapper, int kind){

        this.a = kind;
        this.b = source;
        this.c = mapper;
    }

    @Override
    public final void e(T4.b_2 observer) {
        
        // Kind 0 gives the observer a V4.c_2 before subscribing to b, which must be a CallbackSource. Any
        // other kind wraps the observer with mapper c and subscribes it to b as a g_2.
        switch (a){
            case 0:{
                V4.c_2 ad = new V4.c_2(1);
                observer.c(ad);


                K2.e o = new K2.e(this, observer, ad, 18, false);

                ((CallbackSource)b).d(o);
                break;
            }
            default:{
                // Any kind but 0 lands here, and c is used only on this path; b must be a g_2, or
                // the cast throws ClassCastException at subscription rather than at construction.
                i_2 parent = new i_2(0, observer, c);
                observer.c(parent);
                
                ((g_2)b).b(parent);
                break;
            }
        }

    }


}
