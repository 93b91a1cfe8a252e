// Stand-in for the reactive library's Runnable type (Z4.a_2.b, V4.c_2).
package T2;

public interface w_2 extends Runnable {
}
