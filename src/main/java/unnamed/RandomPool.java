/*
 * A thread's first get() creates a new Random for it, and that thread keeps it.
 */
package unnamed;

import java.util.Random;

/** One java.util.Random per thread. */
public final class RandomPool extends ThreadLocal {
    public final int kind;

    public RandomPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
