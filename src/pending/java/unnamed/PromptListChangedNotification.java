/*
 * Notification message signalling that the prompt list changed, carrying optional params and a
 * method that defaults to the prompts-list-changed value.
 */
package unnamed;

@ClassReference
public final class PromptListChangedNotification implements JsonRpcRequest {
    public static final PromptListChangedNotificationCompanion Companion = new PromptListChangedNotificationCompanion();
    public final BaseNotificationParams params;
    public final ValueWrapper2 method;

    /**
     * seen0 flags which arguments were supplied: bit 1 for params, bit 2 for method. For example,
     * seen0 of 1 keeps the params and uses KnownMethod.NotificationsPromptsListChanged, while 0
     * gives null params and that same default.
     */
    public PromptListChangedNotification(int seen0, BaseNotificationParams baseNotificationParams, ValueWrapper2 mcpMethod) {
        if ((seen0 & 1) == 0) {
            this.params = null;
        } else {
            this.params = baseNotificationParams;
        }
        if ((seen0 & 2) == 0) {
            this.method = KnownMethod.NotificationsPromptsListChanged;
        } else {
            this.method = mcpMethod;
        }
    }

    @Override
    public final ValueWrapper2 getMethod() {
        return this.method;
    }

    @Override
    public final BaseParams getParams() {
        return this.params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptListChangedNotification)) {
            return false;
        }
        // Only params takes part in equality and hashing; method is ignored.
        return Objects2.areEqual(this.params, ((PromptListChangedNotification)obj).params);
    }

    @Override
    public final int hashCode() {
        BaseNotificationParams baseNotificationParams = this.params;
        return baseNotificationParams == null ? 0 : baseNotificationParams.hashCode();
    }

    @Override
    public final String toString() {
        return "PromptListChangedNotification(params=" + this.params + ")";
    }
}
