/*
 * Wraps a fixed long given at construction and returns it unchanged from getValue.
 */
package unnamed;

public final class MillisProvider implements Versioned {

    public final long value;

    public MillisProvider(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return value;
    }
}
