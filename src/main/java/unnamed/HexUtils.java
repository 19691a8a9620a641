package unnamed;

/**
 * Content hashes of skill files and ids: SHA-256 as lowercase hex (the form SkillPromptBuilder
 * checks again through Hashes.digest).
 */
public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(byte[] bytes) {
        // Same call as Hashes.digest, so equal bytes give equal strings from either.
        return Digests.contentHash(bytes);
    }
}
