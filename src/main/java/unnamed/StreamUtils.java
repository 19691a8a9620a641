package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/**
 * Stream helpers in the Kotlin forms (InputStream.copyTo, InputStream.readBytes).
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Copies everything with an 8 KiB buffer; returns the number of bytes copied. */
    public static long copyTo(InputStream input, OutputStream output) {
        // Neither stream is closed here.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static byte[] readBytes(InputStream input) {
        // Reads to the end of the stream into memory; the stream is not closed.
        return ByteStreamsKt.readBytes(input);
    }
}
