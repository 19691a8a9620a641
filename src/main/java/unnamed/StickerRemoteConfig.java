package unnamed;

/**
 * chat_v2 DAO of the sticker_packs, sticker_assets and sticker_items tables (DaoFactory index 6); the repository runs its transactions on the database it holds.
 */
public final class StickerRemoteConfig {
    public final RoomDatabase dispatcher;

    public StickerRemoteConfig(RoomDatabase dispatcher) {
        this.dispatcher = dispatcher;
    }
}
