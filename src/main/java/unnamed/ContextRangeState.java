/*
 * Holds one chat and platform's kept range of user message ids, with value equality over all five
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Which user messages (start..end) stay in the context of one chat on one platform.
 */
public final class ContextRangeState {
    public final int chatId;
    public final String platformUid;
    /**
     * Either bound may be null; equals compares the bounds with Objects.equals, so two null bounds
     * match.
     */
    public final Integer startUserMessageId;
    public final Integer endUserMessageId;
    public final long updatedAt;

    public ContextRangeState(int chatId, String platformUid, Integer startUserMessageId, Integer endUserMessageId, long updatedAt) {
        this.chatId = chatId;
        this.platformUid = platformUid;
        this.startUserMessageId = startUserMessageId;
        this.endUserMessageId = endUserMessageId;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This check also rejects null, so equals(null) returns false.
        if (!(other instanceof ContextRangeState)) {
            return false;
        }
        ContextRangeState o = (ContextRangeState) other;
        // updatedAt is part of equality, so two states with the same range but different update
        // times are unequal.
        return this.chatId == o.chatId
            && Objects.equals(this.platformUid, o.platformUid)
            && Objects.equals(this.startUserMessageId, o.startUserMessageId)
            && Objects.equals(this.endUserMessageId, o.endUserMessageId)
            && this.updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 31 + its hash, in the order equals checks them, and
        // the int arithmetic wraps on overflow. With chatId 1, both bounds and platformUid null
        // and updatedAt 0, the result is 1, 31, 961, 29791, 923521.
        int result = 0;
        result = result * 31 + Objects.hashCode(chatId);
        result = result * 31 + Objects.hashCode(platformUid);
        result = result * 31 + Objects.hashCode(startUserMessageId);
        result = result * 31 + Objects.hashCode(endUserMessageId);
        result = result * 31 + Objects.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        return "ContextRangeState(" + "chatId=" + chatId + ", " + "platformUid=" + platformUid + ", " + "startUserMessageId=" + startUserMessageId + ", " + "endUserMessageId=" + endUserMessageId + ", " + "updatedAt=" + updatedAt + ")";
    }
}
