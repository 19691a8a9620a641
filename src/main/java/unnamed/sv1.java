package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Small shared helpers: C looks a result column up by name, G interpolates between two floats.
 */
public final class sv1 {
    private sv1() {
    }

    /** Index of the named result column; a name the result lacks throws. */
    public static int C(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** start at fraction 0, stop at fraction 1, linear in between. */
    public static float G(float start, float stop, float fraction) {
        // Example: start 10, stop 20 and fraction 0.25 give 12.5; a fraction outside 0 to 1
        // extrapolates past the ends.
        return (1.0f - fraction) * start + fraction * stop;
    }
}
