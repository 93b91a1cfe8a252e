/*
 * Declares an operation that maps one untyped object to another result.
 */
package app.func;

public interface Transformer {
    public Object transform(Object obj);
}
