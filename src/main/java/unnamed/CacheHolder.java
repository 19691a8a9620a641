package unnamed;

public final class CacheHolder {

    public final RoomDatabase store;
    public final PlatformConverters cache;
    /** The same converters under the name the legacy chats query (ActionDispatcher case 14) reads. */
    public final PlatformConverters converters;

    public CacheHolder(RoomDatabase store) {
        this.store = store;
        // The cache is built once per holder; 28 is passed through to DefaultValue.
        this.cache = new PlatformConverters();
        this.converters = this.cache;
    }
}
