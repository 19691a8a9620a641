package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app's shared Json (unknown keys ignored), the empty modifier, and composable lambdas wrapped by
 * the real Compose runtime under their group key.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Json that ignores keys the classes do not declare (stored JSON may come from newer versions). */
    public static final Json createJson = JsonKt.Json(Json.Default, builder -> {
        // The only setting that differs from Json.Default.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public static final Modifier EMPTY = Modifier.Companion;

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // All four wrappers are identical; the lambda is remembered under key, so each call site
        // needs its own fixed key.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda wrapLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda C(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * The overlay with the message at (row, version) replaced by the update's result (MessageEditFunction
     * cases 0, 8, 9); an index out of range leaves the overlay as it is.
     */
    public static AppOverlay updateMessageAt(AppOverlay overlay, int row, int version, ValueTransform update) {
        // getOrNull yields null for a row out of range, which returns the overlay unchanged.
        java.util.List versions = (java.util.List) CollectionHelpers.getOrNull(overlay.messages, row);
        if (versions == null || version < 0 || version >= versions.size()) {
            return overlay;
        }
        // Both lists are copied before the change, so the overlay passed in is never modified.
        java.util.List changed = new java.util.ArrayList(versions);
        changed.set(version, update.transform(versions.get(version)));
        java.util.List rows = new java.util.ArrayList(overlay.messages);
        rows.set(row, changed);
        // Only the one row gets a new list; the other rows are the same list objects as before.
        return new AppOverlay(rows);
    }
}
