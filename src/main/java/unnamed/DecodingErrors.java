package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failure of a generated serializer that met an element index its descriptor does not know.
 */
public final class DecodingErrors {
   /**
    * Never returns normally. Any index that reaches here fails the whole decode with
    * UnknownFieldException.
    */
   private DecodingErrors() {
   }

   public static void throwUnknownIndex(int index) {
      throw new UnknownFieldException(index);
   }
}
