/*
 * Base measure strategy that leaves measuring to subclasses while making the four intrinsic
 * queries final, so no subclass can override them to return a size.
 */
package unnamed;

import java.util.List;

// Intrinsic measurements are not supported: every one of them throws with the given message.
public abstract class UnsupportedStage implements MeasureStrategy {
    public final String message;

    public UnsupportedStage(String message) {
        this.message = message;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope view, List to, int i) {
        // A null message makes toString() throw NullPointerException first, so that exception is
        // raised instead of the IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope view, List to, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope view, List to, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope view, List to, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
