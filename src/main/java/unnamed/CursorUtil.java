package unnamed;

import android.database.Cursor;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's column lookups (androidx.room.util.SQLiteStatementUtil / CursorUtil) and the one-decimal
 * float format of the geometry toStrings.
 */
public final class CursorUtil {
    /** The "Outlined.PhotoCamera" icon IconContentLambda kind 2 builds once and keeps (null until its first draw). */
    public static androidx.compose.ui.graphics.vector.ImageVector d;

    private CursorUtil() {
    }

    // --- column index by name, -1 when absent
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    // --- column index by name, IllegalArgumentException when absent
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The value rounded half up to one decimal, as the geometry classes print it. */
    public static String formatFloat(float value) {
        // NaN and infinities must be caught first, because the int casts below would turn them
        // into 0 or Integer.MAX_VALUE/MIN_VALUE.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        // Example: 1.25f gives shifted 12.5 and decimal 0.5, so rounded is 13 and the result is
        // "1.3". 1.24f gives 12.4, so 12 and "1.2".
        float shifted = value * 10f;
        float decimal = shifted - (int) shifted;
        // The fraction is compared with 0.5 and the truncated value is kept or raised by one.
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10f);
    }

    /**
     * rememberSaveable(inputs, saver) { init() } (the key is left to the composer when bit 2 of
     * defaults is set): the value survives recreation through the saver.
     */
    @SuppressWarnings("unchecked")
    public static Object rememberSaved(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // These casts are unchecked, so saver must be a Saver and init a Function0, or the call
        // fails with ClassCastException. A null key leaves the key to the composer.
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (String) null, (kotlin.jvm.functions.Function0<? extends Object>) init, composer, changed, defaults);
    }
}
