/*
 * Immutable value holder for one finished chat turn: the room, the optional user message, the
 * assistant replies, an optional preferred platform id, a platform ordering list and a completion
 * timestamp. It only stores these values and gives field-by-field equality, hashing and a readable
 * toString.
 */
package unnamed;

import java.util.List;

public final class MemoryCompletedTurnInput {
    public final ChatRoomV2 chatRoom;
    public final MessageV2 userMessage;
    public final List assistantMessages;
    public final String preferredPlatformUid;
    public final List stablePlatformOrder;
    public final long completedAt;

    public MemoryCompletedTurnInput(ChatRoomV2 chatRoom, MessageV2 userMessage, List assistantMessages,
            String preferredPlatformUid, List stablePlatformOrder, long completedAt) {
        // The getClass calls throw NullPointerException at construction when chatRoom,
        // assistantMessages or stablePlatformOrder is null; userMessage and preferredPlatformUid
        // may stay null.
        chatRoom.getClass();
        assistantMessages.getClass();
        stablePlatformOrder.getClass();
        this.chatRoom = chatRoom;
        this.userMessage = userMessage;
        this.assistantMessages = assistantMessages;
        this.preferredPlatformUid = preferredPlatformUid;
        this.stablePlatformOrder = stablePlatformOrder;
        this.completedAt = completedAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true; otherwise every field must match, with the long
        // timestamp compared by value.
        if (this != other) {
            if (other instanceof MemoryCompletedTurnInput) {
                MemoryCompletedTurnInput that = (MemoryCompletedTurnInput) other;
                // userMessage may be null, so it is compared with the null-safe helper.
                if (FlowUtils.areEqual(chatRoom, that.chatRoom) && FlowUtils.areEqual(userMessage, that.userMessage)
                        && FlowUtils.areEqual(assistantMessages, that.assistantMessages)
                        && FlowUtils.areEqual(preferredPlatformUid, that.preferredPlatformUid)
                        && FlowUtils.areEqual(stablePlatformOrder, that.stablePlatformOrder)
                        && completedAt == that.completedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order, the running value multiplied by 31 before each one is
        // added. A null userMessage or preferredPlatformUid adds 0, the two lists go through
        // HashUtils.accumulate, and the completedAt hash is added last with no multiplier. Only
        // chatRoom is dereferenced directly, and the constructor has already rejected null there.
        int result = chatRoom.hashCode() * 31;
        int withMessages = HashUtils.accumulate(((userMessage == null ? 0 : userMessage.hashCode()) + result) * 31, 31, assistantMessages);
        String uid = this.preferredPlatformUid;
        int withOrder = HashUtils.accumulate((withMessages + (uid == null ? 0 : uid.hashCode())) * 31, 31, stablePlatformOrder);
        return Long.hashCode(completedAt) + withOrder;
    }

    @Override
    public final String toString() {
        return "MemoryCompletedTurnInput(chatRoom=" + chatRoom + ", userMessage=" + userMessage + ", assistantMessages=" + assistantMessages
                + ", preferredPlatformUid=" + preferredPlatformUid + ", stablePlatformOrder=" + stablePlatformOrder + ", completedAt=" + completedAt + ")";
    }
}
