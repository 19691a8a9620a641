package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import java.io.IOException;
import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okio.BufferedSource;

/**
 * Shared helpers. The database ones count the rows the last write changed on a connection.
 */
public class FlingUtils {
    public FlingUtils() {
    }

    public static int changeCount(SQLiteConnection connection) {
        // All five helpers make the same call, so any one can stand for the others.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int changedRowCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int changedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int countChanges(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static int getTotalChangedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** Reads from source into the buffer's free space; returns the bytes read, -1 at the end. */
    public static int readInto(BufferedSource source, ByteBuffer buffer) throws IOException {
        // Reads at most the buffer's remaining space and advances its position by the count read.
        return source.read(buffer);
    }

    /**
     * Json(from = Json.Default) { configure(this) }: the configure lambda writes the settings as
     * fields of a JsonSettings, which are then handed to the real JsonBuilder.
     */
    public static Json lazy(Function1 configure) {
        return JsonKt.Json(Json.Default, builder -> {
            // The settings object wraps the live builder, so configure sees Json.Default's values
            // as the starting point.
            JsonSettings settings = new JsonSettings(builder);
            configure.invoke(settings);
            // Applied after configure so that everything the lambda set reaches the builder before
            // Json is built.
            settings.applyTo(builder);
            return Unit.INSTANCE;
        });
    }

    /** The settings text styles of the current typography (UiStyle.LOCAL). */
    public static UiStyle typography(androidx.compose.runtime.Composer composer) {
        return composer.consume(UiStyle.LOCAL);
    }

    /** The current color scheme's colors (ColorTokens.LOCAL). */
    public static ColorTokens colors(androidx.compose.runtime.Composer composer) {
        return composer.consume(ColorTokens.LOCAL);
    }

    /** collectAsState() of a StateFlow: its current value, recomposing with each new one. */
    public static androidx.compose.runtime.State collectState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        // No coroutine context is passed, so the flow is collected in the composition's own
        // context.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /** collectAsState() of a StateFlow, as the screens observe a view model's state. */
    public static androidx.compose.runtime.State observe(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return collectState(flow, composer);
    }

    /** collectAsState() of a StateFlow (the name the setup pager uses). */
    public static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return collectState(flow, composer);
    }

    /**
     * Json(from = Json.Default) { configure(this) } for a configure lambda that sets a flag on a
     * MutationFlags receiver: its enabled flag is the builder's ignoreUnknownKeys.
     */
    public static Json buildJson(ValueTransform configure) {
        return JsonKt.Json(Json.Default, builder -> {
            MutationFlags flags = new MutationFlags();
            // Seeded from the builder, so a configure that leaves the flag alone keeps
            // Json.Default's setting.
            flags.enabled = builder.getIgnoreUnknownKeys();
            configure.invoke(flags);
            // Written back only after configure has run; the flag is the one builder setting this
            // path can change.
            builder.setIgnoreUnknownKeys(flags.enabled);
            return Unit.INSTANCE;
        });
    }
}
