package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Decode-time checks of generated serializers, handed to the kotlinx.serialization plugin helpers.
 */
public final class MissingFieldErrors {
   private MissingFieldErrors() {
   }

   /** Throws MissingFieldException naming every required element whose bit is absent from seenMask. */
   public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
      // Never returns normally. The exception names each element set in goldenMask but not in
      // seenMask: seen 1 with golden 3 names element 1.
      PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
   }
}
