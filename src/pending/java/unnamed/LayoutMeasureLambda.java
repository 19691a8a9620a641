/*
 * Composable callback that, when invoked with a Composer, forwards its captured scope, content,
 * measure policy and lambda to ComposeHostUtils.renderChatSession.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LayoutMeasureLambda extends IntValueBase implements BinaryOperation {
    public final Adjuster scope;
    public final ValueSource content;
    public final SecureWindowFlags measurePolicy;
    public final ComposableLambda5 constraints;
    public final int sizeHint;
    public final int flags;

    public LayoutMeasureLambda(Adjuster scope, ValueSource content, SecureWindowFlags measurePolicy, ComposableLambda5 constraints, int size, int flags) {
        super(2);
        this.scope = scope;
        this.content = content;
        this.measurePolicy = measurePolicy;
        this.constraints = constraints;
        this.sizeHint = size;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        ((Number)arg1).intValue();
        // sizeHint gets its low bit set and passes through spreadBitPairs, while flags goes
        // unchanged as the final argument; arg1 must be a Number.
        ComposeHostUtils.renderChatSession(this.scope, this.content, this.measurePolicy, this.constraints, ((Composer)arg0), ComposeUiUtils.spreadBitPairs(this.sizeHint | 1), this.flags);
        return UnitValue.instance;
    }
}
