package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Theme (the MCP icon theme): hands out the enum serializer held lazily on Theme.
 */
public final class ThemeCompanion {
    public final KSerializer serializer() {
        // The value is built on the first call through Theme.lazyValue, and that same instance is
        // returned afterwards.
        return (KSerializer) Theme.lazyValue.getValue();
    }
}
