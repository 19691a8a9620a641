/*
 * Wraps the key bytes of a ByteArrayHolder as a java.security public key whose encoded form comes
 * from KeyConverter.toKeyInfo and is reported as X.509.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class FalconPublicKey implements PublicKey, Key {
   /**
    * Must be set before any method is called; every method reads key.data without a null check.
    */
   public transient ByteArrayHolder key;

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof FalconPublicKey) {
            FalconPublicKey that = (FalconPublicKey)other;
            // Compares copies of the raw bytes, so two instances holding equal bytes are equal.
            if (Arrays.equals(ComparatorUtils.copy(this.key.data), ComparatorUtils.copy(that.key.data))) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String getAlgorithm() {
      return "Falcon";
   }

   @Override
   public final byte[] getEncoded() {
      byte[] encoded;
      try {
         encoded = KeyConverter.toKeyInfo(this.key).getEncoded();
      } catch (IOException e) {
         // A failed encoding yields null rather than an exception, so callers of getEncoded must
         // handle null.
         encoded = null;
      }

      return encoded;
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }

   @Override
   public final int hashCode() {
      // Hashes the same bytes equals compares, keeping equal keys at equal hash codes.
      return ComparatorUtils.arrayHash(ComparatorUtils.copy(this.key.data));
   }
}
