package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ProviderUsage: hands out its serializer.
 */
public final class ProviderUsageCompanion {
   public final KSerializer serializer() {
      // Always the same serializer singleton.
      return ProviderUsageSerializer.INSTANCE;
   }
}
