/*
 * ASN.1 primitive that holds raw bytes. It offers a text view of them, hashes and compares by
 * content, and always reports a primitive rather than a constructed encoding.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends ASN1Primitive
      implements Labelled
{
   public final byte[] bytes;

   public OctetStringValue(byte[] array)
   {
      // The array is stored, not copied, so later changes made by the caller show up in equality
      // and encoding.
      this.bytes = array;
   }

   public final String toStringValue()
   {
      return AsciiStrings.toLatin1String(bytes);
   }

   public final int hashCode()
   {
      return ComparatorUtils.arrayHashCode(bytes);
   }

   public final boolean asn1Equals(ASN1Primitive primitive)
   {
      if(!(primitive instanceof OctetStringValue))
      {
         return false;
      }
      else
      {
         OctetStringValue other =
               (OctetStringValue)primitive;
         // Compares contents, so two separate arrays holding the same bytes are equal.
         return Arrays.equals(this.bytes, other.bytes);
      }
   }

   public final void encode(ASN1OutputStream out, boolean withTag)
         throws IOException
   {
      // 21 is the ASN.1 tag of this string type
      out.m(this.bytes, 21, withTag);
   }

   /**
    * Always false, so this value is never encoded in constructed form.
    */
   public final boolean encodeConstructed()
   {
      return false;
   }

   public final int encodedLength(boolean withTag)
   {
      return ASN1OutputStream.f(this.bytes.length, withTag);
   }
}
