/*
 * Forwards to CloseHelper.closeFinally, which closes the resource while keeping the block's
 * primary failure.
 */
package unnamed;

import java.io.Closeable;

/**
 * Kotlin's use {} epilogue (see CloseHelper).
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseHelper.closeFinally(closeable, cause);
    }
}
