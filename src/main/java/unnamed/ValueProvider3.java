/*
 * ValueSource refinement that exposes its current value through getValue.
 */
package unnamed;

public interface ValueProvider3 extends ValueSource {
    Object getValue();
}
