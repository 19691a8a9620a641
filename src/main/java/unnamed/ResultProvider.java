/*
 * Interface whose single method, provide, supplies a ProjectionSource when called.
 */
package unnamed;

public interface ResultProvider {
    ProjectionSource provide();
}
