/*
 * Pairs raw bytes with the source path they came from. hashCode adds Arrays.hashCode of the bytes
 * to 31 times the path hash. toString prints the bytes element by element through Arrays.toString,
 * for example [1, 2] for a two-byte array.
 */
package unnamed;

import java.util.Arrays;

public final class MemoryFileContent {
    public final byte[] bytes;
    public final String sourcePath;

    public MemoryFileContent(byte[] bytes, String sourcePath) {
        // The array reference is stored as given, so later writes to the caller's array show
        // through here and change hashCode.
        this.sourcePath = sourcePath;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemoryFileContent) {
                MemoryFileContent that = (MemoryFileContent) other;
                if (this.sourcePath.equals(that.sourcePath) && bytes.equals(that.bytes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes) + (this.sourcePath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(bytes);
        return StringFormatter.concatFive("MemoryFileContent(sourcePath=", sourcePath, ", bytes=", arrays, ")");
    }
}
