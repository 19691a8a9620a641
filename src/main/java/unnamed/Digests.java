/*
 * Digests the whole byte array in one call and writes each result byte as two hex digits, high
 * half first.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 content hashes as lowercase hex, the form skill packages record for their files.
 */
public final class Digests {
    private Digests() {
    }

    public static String contentHash(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask drops sign extension: byte 0xA3 shifts to -6, masked gives 10 ('a'),
                // low half 3, so "a3".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
