package unnamed;

/**
 * Holder for a config plus a fresh buffer and cache that each instance owns.
 */
public final class StateHolder3 {
    public final RoomDatabase config;
    public final sb0 buffer;
    public final StateCache cache;

    public StateHolder3(RoomDatabase config) {
        this.config = config;
        this.buffer = new sb0(29);
        this.cache = new StateCache(0);
    }
}
