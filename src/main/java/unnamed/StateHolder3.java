/*
 * Holds a RoomDatabase together with an EntityInsertionAdapter and a StatusListener, both created
 * fresh in each constructor call.
 */
package unnamed;

public final class StateHolder3 {
    public final RoomDatabase config;
    public final EntityInsertionAdapter buffer;
    public final StatusListener cache;

    public StateHolder3(RoomDatabase config) {
        this.config = config;
        this.buffer = new EntityInsertionAdapter(29);
        this.cache = new StatusListener(0);
    }
}
