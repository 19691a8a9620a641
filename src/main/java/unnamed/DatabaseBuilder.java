package unnamed;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a Room database: the migrations go straight to the real Room builder, the callbacks
 * are collected in {@link #callbacks} and registered when {@link #build()} runs.
 */
public final class DatabaseBuilder {
    public final androidx.room.RoomDatabase.Builder builder;
    public final List<androidx.room.RoomDatabase.Callback> callbacks = new ArrayList<>();

    public DatabaseBuilder(androidx.room.RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public final DatabaseBuilder addMigrations(Migration... migrations) {
        // Migrations reach the Room builder immediately; callbacks wait for build().
        this.builder.addMigrations(migrations);
        return this;
    }

    public final Object build() {
        // Callbacks added to the list after build() are not registered. A second build() adds the
        // whole list again.
        for (androidx.room.RoomDatabase.Callback callback : this.callbacks) {
            this.builder.addCallback(callback);
        }
        return this.builder.build();
    }
}
