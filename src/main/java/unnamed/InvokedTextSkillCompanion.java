package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of InvokedTextSkill; it hands out the serializer. */
public final class InvokedTextSkillCompanion {
    /**
     * Every call returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return InvokedTextSkillSerializer.INSTANCE;
    }
}
