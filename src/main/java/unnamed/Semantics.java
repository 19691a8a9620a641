package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Semantics modifier in the form the screens call it (modifier, mergeDescendants, properties block),
 * handing to the real Modifier.semantics (SemanticsModifiers).
 */
public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Callback properties) {
        // The Callback is passed where SemanticsModifiers takes a Function1, and the other
        // arguments go on unchanged.
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
