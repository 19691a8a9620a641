package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Companion giving the SkillCapability enum serializer (constant names on the wire).
 */
public final class SkillCapabilityCompanion {
    private KSerializer cached;

    /**
     * Synchronized so that concurrent first calls build a single serializer, which all callers
     * then share.
     */
    public final synchronized KSerializer serializer() {
        if (this.cached == null) {
            this.cached = EnumsKt.createSimpleEnumSerializer("cn.bellaza.chatwithchat.data.textskill.SkillCapability", SkillCapability.values());
        }
        return this.cached;
    }
}
