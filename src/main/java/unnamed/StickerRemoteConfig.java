package unnamed;

/**
 * chat_v2 DAO of the sticker_packs, sticker_assets and sticker_items tables (DaoFactory index 6); the repository runs its transactions on the database it holds.
 */
public final class StickerRemoteConfig {
    public final RoomDatabase dispatcher;
    /** Upsert of sticker_packs rows: insert (EntityInsertionAdapter kind 25), else update (StatusListener kind 2). */
    public final androidx.room.EntityUpsertAdapter packAdapter;

    public StickerRemoteConfig(RoomDatabase dispatcher) {
        this.dispatcher = dispatcher;
        // The upsert tries the insert adapter first and on a unique-key conflict updates the row
        // instead.
        this.packAdapter = new androidx.room.EntityUpsertAdapter(new EntityInsertionAdapter(25), new StatusListener(2));
    }
}
