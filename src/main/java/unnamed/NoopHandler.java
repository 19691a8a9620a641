/*
 * An ItemState implementation that adds no state or behavior of its own.
 */
package unnamed;

public final class NoopHandler implements ItemState {
}
