/*
 * Models a JSON-RPC notification that carries elicitation-complete params, built through a
 * constructor that takes a seen-fields bit mask. The constructor requires params (bit 0) and falls
 * back to KnownMethod.NotificationsElicitationComplete when method (bit 1) is absent. The getters
 * expose both fields through the JsonRpcRequest interface, while equality, hashing and toString
 * use params only.
 */
package unnamed;

@Serializable2
public final class ElicitationCompleteNotification implements JsonRpcRequest {
    public static final ElicitationCompleteNotificationCompanion Companion = new ElicitationCompleteNotificationCompanion();

    public final ValueWrapper2 method;
    public final ElicitationCompleteNotificationParams params;

    // Bit 0 of seen1 marks params as present, bit 1 marks method
    public ElicitationCompleteNotification(
            int seen1,
            ElicitationCompleteNotificationParams params,
            ValueWrapper2 method) {

        // Example: seen1 = 2 (only method present) gives 2 & 1 = 0, so the missing-field report
        // runs before any field is assigned.
        if (1 != (seen1 & 1)) {
            Parser.reportMissingFields(seen1, 1, ElicitationCompleteNotificationSerializer.INSTANCE.getDescriptor());
            // Throws a NullPointerException. This line runs only if reportMissingFields returns.
            throw null;
        }

        this.params = params;

        // Example: seen1 = 1 leaves bit 1 clear, so method takes the known elicitation-complete
        // value and the passed method argument is ignored.
        if ((seen1 & 2) == 0) {
            this.method = KnownMethod.NotificationsElicitationComplete;
        } else {
            this.method = method;
        }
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
        // Equality and hash ignore method, so instances that differ only in method compare equal.
        return this.params.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ElicitationCompleteNotification)) {
            return false;
        } else {
            ElicitationCompleteNotification that = (ElicitationCompleteNotification) other;
            return !FlowUtils.areEqual(this.params, that.params) ? false : true;
        }
    }

    @Override
    public String toString() {
        return "ElicitationCompleteNotification(params=" + this.params + ")";
    }
}
