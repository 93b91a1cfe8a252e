// Stand-in for the reactive library's function.
package X4;

public interface c_2 {
    Object apply(Object value) throws Exception;
}
