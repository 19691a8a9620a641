package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** Closing helpers (kotlin.io). */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; an error while closing is added to [cause] as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null resource or a null cause is accepted, as in Kotlin's use block.
        CloseableKt.closeFinally(closeable, cause);
    }
}
