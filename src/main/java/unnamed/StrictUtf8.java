package unnamed;

/**
 * Strict UTF-8 decoding: null for bytes that are not valid UTF-8 (see Utf8Decoder).
 */
public final class StrictUtf8 {
    private StrictUtf8() {
    }

    public static String decode(byte[] bytes) {
        // Callers must handle null; invalid bytes are not replaced.
        return Utf8Decoder.decodeUtf8(bytes);
    }
}
