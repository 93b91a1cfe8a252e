// Stand-in for the reactive library's action.
package X4;

public interface a_2 {
    void run() throws Exception;
}
