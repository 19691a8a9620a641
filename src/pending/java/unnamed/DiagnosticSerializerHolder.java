/*
 * serializer() hands out the shared DiagnosticSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DiagnosticSerializerHolder {
   public final KSerializer serializer() {
      return DiagnosticSerializer.INSTANCE;
   }
}
