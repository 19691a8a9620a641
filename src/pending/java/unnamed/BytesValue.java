/*
 * Holds a byte array as a childless ASN.1 primitive whose text, equality and hash all follow the
 * content of the bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends ASN1Primitive implements TextValue {
   public final byte[] bytes;

   /**
    * The array is kept as passed, so later changes by the caller alter this value.
    */
   public BytesValue(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final String getName() {
      return Strings.fromByteArray(this.bytes);
   }

   @Override
   public final int hashCode() {
      return ComparatorUtils.hashBytes(this.bytes);
   }

   @Override
   public final boolean contentEquals(ASN1Primitive other) {
      // Only another BytesValue can match, and then by Arrays.equals on the contents.
      if (!(other instanceof BytesValue)) {
         return false;
      } else {
         byte[] bytes = this.bytes;
         return Arrays.equals(bytes, ((BytesValue)other).bytes);
      }
   }

   // 20 is the tag written in front of the bytes
   @Override
   public final void writeTo(ASN1OutputStream out, boolean withTag) throws IOException {
      out.writeEncoded(this.bytes, 20, withTag);
   }

   @Override
   public final boolean hasChildren() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      // The length is derived from the byte count alone, the same bytes that writeTo passes on.
      return ASN1OutputStream.encodedLength(this.bytes.length, withTag);
   }

   @Override
   public final String toString() {
      return Strings.fromByteArray(this.bytes);
   }
}
