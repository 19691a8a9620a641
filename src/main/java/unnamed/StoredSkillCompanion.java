package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion giving the StoredSkill (InstalledSkillPackage) serializer.
 */
public final class StoredSkillCompanion {
    /**
     * Always hands back the one shared serializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return InstalledSkillPackageSerializer.INSTANCE;
    }
}
