package unnamed;

/**
 * The callback DependencyProvider (binding 0) registers on the "chat_v2" database before it is
 * built. The schema pieces Room does not create itself (the history FTS table and its triggers) are
 * made by OpenHelper on every open, so this callback keeps Room's own create/open/destructive hooks.
 */
public final class ChatDatabaseCallback extends androidx.room.RoomDatabase.Callback {
}
