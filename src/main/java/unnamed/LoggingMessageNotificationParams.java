package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Params of notifications/message: the severity, the logged data (any JSON value), the optional
 * name of the logger and an optional _meta.
 */
public final class LoggingMessageNotificationParams implements BaseParams {
    /** Element serializers built on first use: slot 0 is the LoggingLevel enum serializer. */
    public static final LazyValue[] lazySerializers = new LazyValue[]{LogLevel.serializer$delegate, null, null, null};
    public final LogLevel level;
    public final JsonElement data;
    public final String logger;
    public final JsonObject meta;

    /** seen: bit 1 level, bit 2 data (both required), bit 4 logger, bit 8 meta. */
    public LoggingMessageNotificationParams(int seen, LogLevel level, JsonElement data, String logger, JsonObject meta) {
        if (3 != (seen & 3)) {
            Parser.throwMissingFields(seen, 3, LoggingMessageNotificationParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
        this.data = data;
        this.logger = (seen & 4) == 0 ? null : logger;
        this.meta = (seen & 8) == 0 ? null : meta;
    }

    public LoggingMessageNotificationParams(LogLevel level, JsonElement data, String logger) {
        this(7, level, data, logger, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggingMessageNotificationParams)) {
            return false;
        }
        LoggingMessageNotificationParams that = (LoggingMessageNotificationParams) other;
        return this.level == that.level && this.data.equals(that.data)
                && Objects2.areEqual(this.logger, that.logger) && Objects2.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        int hash = this.level.hashCode() * 31 + this.data.hashCode();
        hash = hash * 31 + (this.logger == null ? 0 : this.logger.hashCode());
        return hash * 31 + (this.meta == null ? 0 : this.meta.hashCode());
    }

    @Override
    public final String toString() {
        return "LoggingMessageNotificationParams(level=" + this.level + ", data=" + this.data + ", logger=" + this.logger
                + ", meta=" + this.meta + ")";
    }
}
