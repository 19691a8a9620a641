package unnamed;

public final class CacheHolder {

    public final tr5 store;
    public final DefaultValue cache;

    public CacheHolder(tr5 store) {
        this.store = store;
        // The cache is built once per holder; 28 is passed through to DefaultValue.
        this.cache = new DefaultValue(28);
    }
}
