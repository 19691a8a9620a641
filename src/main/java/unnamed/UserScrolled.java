/*
 * Scroll event recording whether the list can still scroll forward, plus an optional anchor, with
 * value equality, hashing and toString over both fields.
 */
package unnamed;

public final class UserScrolled implements ScrollEvent {
    public final boolean canScrollForward;
    public final ChatScrollAnchor anchor;

    public UserScrolled(boolean canScrollForward, ChatScrollAnchor anchor) {
        this.canScrollForward = canScrollForward;
        this.anchor = anchor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserScrolled)) {
            return false;
        } else {
            UserScrolled userScrolled = (UserScrolled)other;
            // The flag is checked first, then the anchor through a null-tolerant comparison.
            if (this.canScrollForward != userScrolled.canScrollForward) {
                return false;
            } else if (!Objects2.equal(this.anchor, userScrolled.anchor)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Hash is the flag's hash times 31 plus the anchor's, and a null anchor adds 0; true with no
     * anchor gives 1231 * 31 = 38161.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.canScrollForward) * 31;
        ChatScrollAnchor anchor = this.anchor;
        result += (anchor == null ? 0 : anchor.hashCode());

        return result;
    }

    public String toString() {
        return "UserScrolled(canScrollForward=" + this.canScrollForward + ", anchor=" + this.anchor + ")";
    }
}
