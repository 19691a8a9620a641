package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** The semantics modifier of the real Compose UI: properties the block sets for accessibility and tests. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // When mergeDescendants is true, Compose merges the children's semantics into this node's.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
