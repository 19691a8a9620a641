/*
 * Wraps one int so that equality and hashing depend on the value alone, e.g. new IntKey(7) equals
 * any other IntKey(7) and hashes to 7.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey)other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
