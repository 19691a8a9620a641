package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value (lazy { ... }) over the real kotlin.LazyKt.lazy: the initializer runs
 * once, on the first getValue().
 */
public final class AttachmentTag implements LazyValue {
    public final kotlin.Lazy lazy;

    public AttachmentTag(Function0 initializer) {
        // kotlin.LazyKt.lazy is synchronized, so concurrent first calls still run the initializer
        // once.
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
        // This shows the value once initialized, without forcing the initializer.
        return this.lazy.toString();
    }
}
