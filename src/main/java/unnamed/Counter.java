package unnamed;

/**
 * A mutable int captured by lambdas and loops (Kotlin's Ref.IntRef in the decompiled code). The
 * callers name the count differently (count, value, b); each caller uses one of the names, so
 * each name is its own int.
 */
public final class Counter {
    public int count;
    public int value;
    public int b;

    /**
     * All three fields start from the same value but change independently afterwards.
     */
    public Counter(int initial) {
        this.count = initial;
        this.value = initial;
        this.b = initial;
    }

    public Counter() {
        this(0);
    }

    @Override
    public String toString() {
        // Only count is printed; value and b never show here.
        return String.valueOf(this.count);
    }
}
