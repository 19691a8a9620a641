/*
 * Immutable value holding a user message id, a turn number and a preview string, with equality,
 * hashing and text form built from all three fields.
 */
package unnamed;

public final class ContextRangeTurn {

    public final int userMessageId;
    public final int turnNumber;
    public final String preview;

    public ContextRangeTurn(int userMessageId, int turnNumber, String preview) {
        this.userMessageId = userMessageId;
        this.turnNumber = turnNumber;
        this.preview = preview;
    }

    @Override
    public final boolean equals(Object other) {
        ContextRangeTurn self;
        if (this != other) {
            if (!(other instanceof ContextRangeTurn)) {
                return false;
            }
            self = (ContextRangeTurn) other;
            // The ints are compared first, so mismatched ids or turns return false before the
            // preview is touched; a null preview on this object throws NullPointerException when
            // reached.
            if (userMessageId != self.userMessageId || turnNumber != self.turnNumber || !preview.equals(self.preview)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so objects equal by the rule above hash alike; a null preview
        // throws here too.
        return HashRotate.combineInts(turnNumber, Integer.hashCode(userMessageId) * 31, 31) + preview.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.buildIntStrings(userMessageId, turnNumber, "ContextRangeTurn(userMessageId=", ", turnNumber=", ", preview=") + preview + ")";
    }
}
