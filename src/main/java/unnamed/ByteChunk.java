/*
 * Serializable pairing of a version number with a byte array; the array reference is stored as
 * given, not copied.
 */
package unnamed;

import java.io.Serializable;

public final class ByteChunk implements Serializable {
   public final int version;
   public final byte[] data;

   public ByteChunk(int version, byte[] data) {
      this.version = version;
      this.data = data;
   }
}
