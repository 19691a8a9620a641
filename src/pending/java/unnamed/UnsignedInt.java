package unnamed;

/*
 * Wrapper around {@code int} to draw a distinction between signed and unsigned values.
 */
public final class UnsignedInt implements Comparable {

    public final int value;

    /*
     * Constructs a new UnsignedInt wrapper for the given {@code int}.
     */
    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // flipping the sign bit makes a signed comparison order the values as unsigned
        return FlowUtils.compare(value ^ 0x80000000, ((UnsignedInt) other).value ^ 0x80000000);
    }

    @Override
    public boolean equals(Object p0) {
        return p0 instanceof UnsignedInt && value == ((UnsignedInt) p0).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        // Widening to long with the mask prints the unsigned value, e.g. -1 prints as 4294967295.
        return String.valueOf(value & 0xFFFFFFFFL);
    }
}
