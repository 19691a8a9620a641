package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * The semantics block of a screen title: marks the node as a heading.
 */
public final class HeadingSemantics implements Callback {
    @Override
    public final Object transform(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) receiver);
        // Callback returns Object, so the block hands back Unit.
        return Unit.INSTANCE;
    }
}
