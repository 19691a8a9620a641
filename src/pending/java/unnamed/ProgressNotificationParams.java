/*
 * Serializable parameters for a progress notification: a required token and progress value, plus
 * optional total, message and meta. The constructor takes a presence bitmask i. It keeps each
 * optional field only when that field's bit is set and stores null otherwise. equals, hashCode and
 * toString cover all five fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProgressNotificationParams implements BaseParams {
    public final SerializableInput progressToken;
    public final double progress;
    public final Double total;
    public final String message;
    public final JsonObject meta;
    public static final mb5 Companion = new mb5();

    public ProgressNotificationParams(int i, SerializableInput progressToken, double progress, Double total, String message, JsonObject meta) {
        super();

        // Bits 1 and 2, for progressToken and progress, are mandatory. If either is missing,
        // PluginExceptionsKt.throwMissingFieldException
        // is expected to throw, and the throw null after it is never reached.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, lb5.a.d());
            throw null;
        }

        this.progressToken = progressToken;
        this.progress = progress;

        // Bit 4 keeps total, bit 8 keeps message and bit 16 keeps meta. For example, i = 11 (8 + 2
        // + 1) passes the required check, keeps message, and sets total and meta to null. i = 5
        // fails the check because 5 & 3 is 1.
        if ((i & 4) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }

        if ((i & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((i & 16) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressNotificationParams)) {
            return false;
        }

        ProgressNotificationParams that = (ProgressNotificationParams) other;

        if (!Intrinsics.areEqual(this.progressToken, that.progressToken)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.progress, that.progress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, that.meta)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int result = this.progressToken.hashCode();
        result = result * 31 + Double.hashCode(this.progress);
        // Null optional fields contribute 0 to the fold.
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.meta == null ? 0 : this.meta.hashCode());

        return result;
    }

    public final String toString() {
        return "ProgressNotificationParams(progressToken=" + this.progressToken + ", progress=" + this.progress + ", total=" + this.total + ", message=" + this.message + ", meta=" + this.meta + ")";
    }
}
