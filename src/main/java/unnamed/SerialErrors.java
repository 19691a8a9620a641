package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Decode-time checks of generated serializers, handed to the kotlinx.serialization plugin helpers.
 */
public final class SerialErrors {
   private SerialErrors() {
   }

   /** Throws MissingFieldException naming every required element whose bit is absent from seenMask. */
   public static void throwMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
      // goldenMask marks the required elements. For example, goldenMask 0b101 with seenMask 0b001
      // reports element 2 as missing. This always throws.
      PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
   }

   /** Fails for an element index the descriptor does not know. */
   public static void throwUnknownField(int index) {
      // Always throws, so the void return is never reached.
      throw new UnknownFieldException(index);
   }
}
