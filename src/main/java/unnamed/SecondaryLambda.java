package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics blocks by kind: 29 marks the node as a heading (the settings section titles). */
public final class SecondaryLambda implements ValueTransform {
    public final int kind;

    public SecondaryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Only kind 29 has a block, and any other kind throws, so a new kind needs its own case
        // here.
        switch (kind) {
            case 29:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) receiver);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no semantics block of kind " + kind);
        }
    }
}
