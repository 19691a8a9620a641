package unnamed;

/**
 * The recorded content hash of a skill entry (SHA-256, lowercase hex).
 */
public final class Hashes {
    private Hashes() {
    }

    public static String digest(byte[] bytes) {
        // Same call as HexUtils.toHex, so equal bytes give equal strings from either.
        return Digests.contentHash(bytes);
    }
}
