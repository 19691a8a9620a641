/*
 * Pairs a cache store with a Compose State that is computed lazily from that store through a
 * ChatStateSupplier.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class LazyHolder {
    public final CacheStore2 cacheHelper;
    public final State lazyValue;

    public LazyHolder(CacheStore2 cacheStore) {
        cacheHelper = cacheStore;
        lazyValue = MutableStateKt.lazy(new ChatStateSupplier(cacheStore, 1));
    }
}
