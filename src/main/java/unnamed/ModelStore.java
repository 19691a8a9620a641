package unnamed;

/**
 * chat_v2 DAO of the chats and their messages (DaoFactory index 0). Enum columns are stored by
 * constant name.
 */
public final class ModelStore {
    public final RoomDatabase db;

    public ModelStore(RoomDatabase db) {
        this.db = db;
    }

    /** Maps a stored compatible_type back to its constant; an unknown name is rejected. */
    public static ActionKind toCompatibleType(String value) {
        for (ActionKind kind : ActionKind.values()) {
            // Case-sensitive match on the stored constant name.
            if (kind.name().equals(value)) {
                return kind;
            }
        }
        // Renaming a constant makes existing rows fail here.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }
}
