package unnamed;

import kotlinx.serialization.Serializable;

/**
 * The MCP notifications/message notification: a log message the server sends to the client.
 */
@Serializable
public final class vc3 implements JsonRpcRequest {
    public static final LoggingMessageNotificationCompanion Companion = new LoggingMessageNotificationCompanion();
    public final LoggingMessageNotificationParams params;
    public final ValueWrapper2 method;

    /**
     * Bit 0 of seen marks params as present (required), bit 1 marks method (defaults to
     * NotificationsMessage).
     */
    public vc3(int seen, LoggingMessageNotificationParams params, ValueWrapper2 method) {
        if (1 != (seen & 1)) {
            Parser.throwMissingFields(seen, 1, LoggingMessageNotificationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.params = params;
        if ((seen & 2) == 0) {
            this.method = KnownMethod.NotificationsMessage;
        } else {
            this.method = method;
        }
    }

    public vc3(LoggingMessageNotificationParams params) {
        this(1, params, null);
    }

    @Override
    public ValueWrapper2 getMethod() {
        return this.method;
    }

    @Override
    public BaseParams getParams() {
        return this.params;
    }

    @Override
    public int hashCode() {
        // Equality and hash ignore method, as for the other notifications.
        return this.params.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof vc3 && FlowUtils.areEqual(this.params, ((vc3) other).params);
    }

    @Override
    public String toString() {
        return "LoggingMessageNotification(params=" + this.params + ")";
    }
}
