/*
 * An immutable value holding the two step statuses and the two counts. Equality and hashing cover
 * all four fields, so two states with the same content compare equal.
 */
package unnamed;

/**
 * State of the v1 to v2 migration screen: the status of the provider step and of the chat step,
 * and how many providers and chats each step has moved.
 */
public final class StreamingState {
    public final MigrationState platformStatus;
    public final MigrationState chatStatus;
    public final int platformCount;
    public final int chatCount;

    public StreamingState(MigrationState platformStatus, MigrationState chatStatus, int platformCount, int chatCount) {
        // getClass() throws NullPointerException on a null status, so both statuses are always
        // non-null and hashCode can call them without checks.
        platformStatus.getClass();
        chatStatus.getClass();
        this.platformStatus = platformStatus;
        this.chatStatus = chatStatus;
        this.platformCount = platformCount;
        this.chatCount = chatCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamingState)) {
            return false;
        }
        StreamingState that = (StreamingState) other;
        // Statuses are compared by reference, and the counts by value.
        return this.platformStatus == that.platformStatus && this.chatStatus == that.chatStatus
                && this.platformCount == that.platformCount && this.chatCount == that.chatCount;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, which matches the fields
        // that equals compares.
        int result = this.platformStatus.hashCode();
        result = result * 31 + this.chatStatus.hashCode();
        result = result * 31 + Integer.hashCode(this.platformCount);
        return result * 31 + Integer.hashCode(this.chatCount);
    }

    @Override
    public String toString() {
        return "StreamingState(platformStatus=" + this.platformStatus + ", chatStatus=" + this.chatStatus
                + ", platformCount=" + this.platformCount + ", chatCount=" + this.chatCount + ")";
    }
}
