package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link LogLevel} (the MCP LoggingLevel) exposing its enum serializer.
 */
public final class LogLevelCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LogLevel.serializer$delegate.getValue();
    }
}
