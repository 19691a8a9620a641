/*
 * Returns the one shared SkillCapabilityRequestSerializer instance rather than building a
 * serializer per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion giving the SkillCapabilityRequest serializer.
 */
public final class SkillCapabilityRequestCompanion {
    public final KSerializer serializer() {
        return SkillCapabilityRequestSerializer.instance;
    }
}
