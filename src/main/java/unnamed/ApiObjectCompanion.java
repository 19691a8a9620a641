package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ApiObject: hands out the serializer that reads and writes its content forms.
 */
public final class ApiObjectCompanion {
   /**
    * Always the shared ResponseInputContentSerializer.INSTANCE, which covers every ApiObject
    * content form.
    */
   public final KSerializer serializer() {
      return ResponseInputContentSerializer.INSTANCE;
   }
}
