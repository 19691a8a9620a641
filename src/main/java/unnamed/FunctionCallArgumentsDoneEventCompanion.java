package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of FunctionCallArgumentsDoneEvent: hands out its serializer.
 */
public final class FunctionCallArgumentsDoneEventCompanion {
   /**
    * Always the one shared instance, whichever caller asks.
    */
   public final KSerializer serializer() {
      return FunctionCallArgumentsDoneSerializer.INSTANCE;
   }
}
