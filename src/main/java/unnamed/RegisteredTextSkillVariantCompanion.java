/*
 * Gives callers the one shared RegisteredTextSkillVariantSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion giving the RegisteredTextSkillVariant serializer.
 */
public final class RegisteredTextSkillVariantCompanion {
    public final KSerializer serializer() {
        return RegisteredTextSkillVariantSerializer.INSTANCE;
    }
}
