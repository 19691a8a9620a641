/*
 * Exposes one accessor that returns an Input flow.
 */
package unnamed;

public interface HasFlow {
    Input getFlow();
}
