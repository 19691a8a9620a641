package unnamed;

import java.lang.annotation.Annotation;

/**
 * Builds the enum serializer of the MCP LoggingLevel ({@link LogLevel}) for LogLevel's lazy
 * serializer: the same serializer LazyValueSupplier kind 13 makes, without pulling in that
 * supplier's other kinds.
 */
public final class LoggingLevelSerializerProvider implements ValueSource {
    @Override
    public final Object getValue2() {
        // Wire names in the order of the enum constants, one null annotation slot per constant.
        return bt1.M("io.modelcontextprotocol.kotlin.sdk.types.LoggingLevel", LogLevel.values(),
                new String[]{"debug", "info", "notice", "warning", "error", "critical", "alert", "emergency"},
                new Annotation[][]{null, null, null, null, null, null, null, null});
    }
}
