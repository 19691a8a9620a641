/*
 * Implements one callback whose behavior is picked by the kind number given at construction, with
 * the captured object holding the data that kind needs. Kind 0 renders a collection element and
 * kind 2 renders a map entry, both printing a placeholder for self-references. Kind 14 runs a
 * chats query on the passed connection and builds ChatRoom rows, using the captured CacheHolder's
 * converters. Any kind without its own case, such as a negative one, returns the captured object.
 * Every Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;

public final class ActionDispatcher implements Callback {
    /**
     * Selects the branch in transform; it is fixed at construction.
     */
    public final int kind;
    /**
     * Per-kind input, cast by each branch to the type it expects, such as a collection, a map or a
     * CacheHolder.
     */
    public final Object captured;

    @Override
    public final Object transform(Object obj) {
        // The catch wraps every branch, so checked exceptions from the database calls leave
        // transform unwrapped.
        try {
            Unit unit = UnitValue.instance;
            switch (this.kind) {
                case 0:
                    {
                        kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.captured;
                        // Identity check: an element that is the collection itself prints as the
                        // placeholder instead of calling its own toString again.
                        return obj == collection ? "(this Collection)" : String.valueOf(obj);
                    }
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                    // These kinds (and the kind 20 constructor) read classes no file holds: they
                    // stand in ActionDispatcherUncreatedKinds (src/pending).
                    throw new IllegalStateException("ActionDispatcher: no kind " + kind);
                case 2:
                    {
                        kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.captured;
                        Map.Entry entry = (Map.Entry) obj;
                        // Throws NullPointerException for a null entry before any output is built.
                        entry.getClass();
                        StringBuilder builder = new StringBuilder();
                        Object key = entry.getKey();
                        // Only an identity match is replaced, so a map holding itself as a value
                        // prints as, for example, "a=(this Map)".
                        if (key == map) {
                            key = "(this Map)";
                        }
                        builder.append(key);
                        builder.append('=');
                        Object value = entry.getValue();
                        if (value == map) {
                            value = "(this Map)";
                        }
                        builder.append(value);
                        return builder.toString();
                    }
                case 14:
                    {
                        CacheHolder dao = (CacheHolder) this.captured;
                        SqlConnection connection = (SqlConnection) obj;
                        connection.getClass();
                        // Newest chats come first because rows are ordered by created_at
                        // descending.
                        SqlStatement statement = connection.prepare("SELECT * FROM chats ORDER BY created_at DESC");
                        ArrayList chats;
                        try {
                            // Column positions are looked up once, before stepping through rows,
                            // and reused for every row.
                            int chatIdIndex = CursorUtil.columnIndexOrThrow(statement, "chat_id");
                            int titleIndex = CursorUtil.columnIndexOrThrow(statement, "title");
                            int platformIndex = CursorUtil.columnIndexOrThrow(statement, "enabled_platform");
                            int createdAtIndex = CursorUtil.columnIndexOrThrow(statement, "created_at");
                            chats = new ArrayList<>();
                            while (statement.step()) {
                                // chat_id is read as a long and narrowed to int.
                                int chatId = (int) statement.getLong(chatIdIndex);
                                String title = statement.getText(titleIndex);
                                String platforms = statement.getText(platformIndex);
                                PlatformConverters converters = dao.converters;
                                // A null enabled_platform value throws NullPointerException here,
                                // and so fails the whole query.
                                platforms.getClass();
                                // Platforms are stored as a comma separated list of enum names.
                                Iterable parts = platforms.isEmpty() ? new ArrayList() : StringUtils.split(platforms, new char[]{','}, 0, 6);
                                // Presizes the list from the part count, or to 10 when the count
                                // is unknown.
                                int capacity = CollectionSizesKt.collectionSizeOrDefault(parts, 10);
                                ArrayList platformList = new ArrayList<>(capacity);
                                for (String part : (Iterable<String>) parts) {
                                    // Enum valueOf throws IllegalArgumentException for any part
                                    // that is not an exact constant name, so "A, B" fails on " B".
                                    platformList.add(PlatformKind.valueOf(part));
                                }
                                long createdAt = statement.getLong(createdAtIndex);
                                chats.add(new ChatRoom(chatId, title, platformList, createdAt));
                            }
                        } finally {
                            // Runs even when a row fails to parse, so the statement is always
                            // closed.
                            statement.close();
                        }
                        return chats;
                    }
                default:
                    ((Integer) obj).getClass();
                    // The obj argument must be an Integer, but its value is ignored.
                    return this.captured;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    // Rethrows checked exceptions from the branches above without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
