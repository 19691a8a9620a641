/*
 * Recomposes one of two themed surface composables, chosen by the kind fixed at construction, with
 * the stored modifier and content lambda. Both branches pass the captured flags with the lowest
 * bit forced on, through spreadBitPairs, and return Unit; any other kind throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of several composables chosen by kind, passing the state, the content lambda
 * and the updated change flags.
 */
public final class ComposableSwitchLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Modifier state;
    public final ComposableContent content;
    public final int flags;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int k = kind;
        Object result = Unit.INSTANCE;

        int changed = flags;
        Composer composer = (Composer) composerArg;
        ComposableContent content = this.content;
        Modifier state = this.state;
        switch (k) {
            case 0:
                // Example: captured flags 6 become 7 before spreadBitPairs, so the lowest bit is
                // set whatever was captured.
                ComposeHelpers.ThemedSurface(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            case 1:
                ComposeHelpers.ThemedSurfaceContent(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            default:
                // Kinds 2-5 stand in ComposableSwitchLambdaUncreatedKinds (src/pending).
                throw new IllegalStateException("ComposableSwitchLambda: no kind " + k);
        }
    }

    /**
     * Arguments fill state, content, flags and kind in that order, unlike the field declaration
     * order.
     */
    public ComposableSwitchLambda(Modifier it, ComposableContent content, int changed, int kind, byte b) {
        this.kind = kind;
        this.state = it;
        this.content = content;
        this.flags = changed;
    }
}
