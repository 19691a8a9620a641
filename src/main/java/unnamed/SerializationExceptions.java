package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failure of a generated serializer that met an element index its descriptor does not know.
 */
public final class SerializationExceptions {
   private SerializationExceptions() {
   }

   public static void throwUnknownField(int index) {
      // Always throws, so the void return is never reached.
      throw new UnknownFieldException(index);
   }
}
