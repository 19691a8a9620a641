package unnamed;

/** A Dp as the Java composables compare it (the float value in dp; ordered like Dp.compareTo). */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        // Float.compare orders NaN above every value and -0.0 below 0.0, unlike the < operator.
        return Float.compare(this.value, other.value);
    }

    /** Equality of two packed values (a packed IntSize/Size long): equal when every bit is equal. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
