/*
 * Pairs a RoomDatabase with an EntityUpsertAdapter built from an EntityInsertionAdapter and a
 * StatusListener.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;

public final class StateHolder4 {
    public final RoomDatabase source;
    public final EntityUpsertAdapter state;

    public StateHolder4(RoomDatabase source) {
        this.source = source;
        this.state = new EntityUpsertAdapter(new EntityInsertionAdapter(7), new StatusListener(1));
    }
}
