package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Kotlin's use {} epilogue: closes the resource, adding a close failure to the primary one.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable does nothing. With a null cause, a close failure is thrown; otherwise
        // it is added to cause as suppressed.
        CloseableKt.closeFinally(closeable, cause);
    }
}
