package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Kotlin's Closeable.closeFinally(cause) (the end of a `use` block): closes the resource; when the
 * block failed with {@code cause}, a failure of close is added to it as suppressed instead of
 * replacing it. A null resource is left alone.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        // When the block did not fail, a close error propagates as it is.
        if (cause == null) {
            closeable.close();
            return;
        }
        // When the block failed, its failure stays the thrown one and the close error is added to
        // it as suppressed.
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
