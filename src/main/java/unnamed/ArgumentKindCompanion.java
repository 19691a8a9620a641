package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link ArgumentKind} (the MCP ReferenceType) exposing its serializer, which
 * writes "ref/prompt" and "ref/resource".
 */
public final class ArgumentKindCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ArgumentKind.lazyValue.getValue();
    }
}
