/*
 * Returns the shared DataPointAtTimeSerializer instance every time it is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2
{

   public final KSerializer serializer(
         )
   {
      return DataPointAtTimeSerializer.INSTANCE;
   }
}
