package unnamed;

public final class LazyHolder {
    public final CacheStore2 cacheHelper;
    public final LazyState lazyValue;

    public LazyHolder(CacheStore2 cacheStore) {
        cacheHelper = cacheStore;
        // The supplier runs only on first access, not during construction.
        lazyValue = MutableStateKt.lazy(new ChatStateSupplier(cacheStore, 1));
    }
}
