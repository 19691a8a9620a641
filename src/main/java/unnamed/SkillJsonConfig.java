package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Json settings of the skill registry file: unknown keys are ignored so an older app reads a
 * newer registry, and defaults are written so the file is complete. kind is the callers' form.
 */
public final class SkillJsonConfig implements ValueTransform {
    public final int kind;

    public SkillJsonConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        JsonBuilder json = (JsonBuilder) builder;
        // A registry with keys this app does not know still decodes instead of failing.
        json.setIgnoreUnknownKeys(true);
        // Unchanged defaults are written too, so every field appears in the file.
        json.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
