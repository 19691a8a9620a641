package unnamed;

/**
 * DAO of the legacy "chat" database's messages table; the platform a message came from is stored
 * by provider name (see ConversationStore.providerFromString).
 */
public final class ProviderParser {
    public final RoomDatabase db;

    public ProviderParser(RoomDatabase db) {
        // Every query of this DAO runs against this legacy database.
        this.db = db;
    }
}
