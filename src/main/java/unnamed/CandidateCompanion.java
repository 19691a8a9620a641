package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Candidate: hands out its serializer.
 */
public final class CandidateCompanion {
   /**
    * Always returns the one shared CandidateSerializer instance.
    */
   public final KSerializer serializer() {
      return CandidateSerializer.INSTANCE;
   }
}
