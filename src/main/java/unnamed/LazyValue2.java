/*
 * Wraps a Kotlin Lazy made in the default synchronized mode and passes getValue, isInitialized and
 * toString to it, so Java code gets a LazyValue.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value (lazy { ... }): a LazyValue over the real kotlin.LazyKt.lazy(initializer).
 */
public final class LazyValue2 implements LazyValue {
    public final kotlin.Lazy lazy;

    public LazyValue2(Function0 initializer) {
        // Nothing runs yet: LazyKt.lazy without a mode is SYNCHRONIZED, and the initializer runs
        // on the first getValue.
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
