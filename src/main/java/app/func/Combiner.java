/*
 * Declares an operation that merges two untyped objects into a single result.
 */
package app.func;

public interface Combiner {
    public Object combine(Object obj1, Object obj2);
}
