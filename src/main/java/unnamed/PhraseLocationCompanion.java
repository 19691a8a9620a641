package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of PhraseLocation: hands out its serializer.
 */
public final class PhraseLocationCompanion {
   public final KSerializer serializer() {
      return PhraseLocationSerializer.instance;
   }
}
