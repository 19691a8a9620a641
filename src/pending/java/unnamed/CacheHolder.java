package unnamed;

public final class CacheHolder {

    public final RoomDatabase store;
    public final DefaultValue cache;

    public CacheHolder(RoomDatabase store) {
        this.store = store;
        // The cache is built once per holder; 28 is passed through to DefaultValue.
        this.cache = new DefaultValue(28);
    }
}
