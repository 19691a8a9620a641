/*
 * Single accessor that returns a held value as an untyped Object.
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}
