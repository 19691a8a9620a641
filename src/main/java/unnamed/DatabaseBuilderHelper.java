package unnamed;

import android.content.Context;

import androidx.room.Room;

/**
 * Opens a Room database builder for the given database class and file name.
 */
public final class DatabaseBuilderHelper {
    private DatabaseBuilderHelper() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class databaseClass, String name) {
        // Each call wraps a fresh Room builder with an empty callback list.
        return new DatabaseBuilder(Room.databaseBuilder(context, databaseClass, name));
    }
}
