/*
 * Immutable value holding an alarm's hour, minute, message and list of days, with field-by-field
 * equality, hashing and a readable string form. The days list must be non-null, because equals and
 * hashCode call methods on it directly.
 */
package unnamed;

import java.util.List;

public final class AlarmRequest {
    public final List days;
    public final int hour;
    public final String message;
    public final int minute;

    public AlarmRequest(int hour, int minute, String message, List days) {
        this.hour = hour;
        this.minute = minute;
        this.message = message;
        this.days = days;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AlarmRequest)) {
                return false;
            }
            AlarmRequest alarmRequest = (AlarmRequest) obj;
            // The message is compared through FlowUtils.areEqual, and the days through
            // List.equals, so two requests with equal lists in the same order match.
            if (this.hour != alarmRequest.hour || this.minute != alarmRequest.minute || !FlowUtils.areEqual(this.message, alarmRequest.message) || !this.days.equals(alarmRequest.days)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from hour times 31, folds in minute, adds the message hash (0 when
        // null), multiplies by 31 and then adds the days hash.
        int hash = ComposeHelpers.hashInt(this.minute, Integer.hashCode(this.hour) * 31, 31);
        String str = this.message;
        return this.days.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringFormatter.startWithInts(this.hour, this.minute, "AlarmRequest(hour=", ", minute=", ", message=");
        builder.append(this.message);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(")");
        return builder.toString();
    }
}
