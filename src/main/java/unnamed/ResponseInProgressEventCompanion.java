package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ResponseInProgressEvent: hands out its serializer.
 */
public final class ResponseInProgressEventCompanion {
   /**
    * This is the same instance as ResponseInProgressEventSerializer.INSTANCE, so every caller
    * shares one descriptor.
    */
   public final KSerializer serializer() {
      return ResponseInProgressEventSerializer.INSTANCE;
   }
}
