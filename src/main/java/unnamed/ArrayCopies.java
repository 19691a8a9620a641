package unnamed;

/** Defensive array copies. */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    /** A copy of the bytes, or null for null. */
    public static byte[] copyBytes(byte[] bytes) {
        // The clone is shallow, but bytes are primitives, so the copy shares nothing with the
        // input.
        return bytes == null ? null : bytes.clone();
    }
}
