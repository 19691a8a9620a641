/*
 * Holds a restart lambda that, when invoked with a Composer, re-runs one of four composable render
 * calls chosen by its kind field, passing the stored Modifier and vu0 content. The constructor
 * fills the fields once; m reads them on each call and always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Out of the build: ComposableSwitchLambda's kinds 2-5 and the kind-5 constructor, moved here verbatim so that
 * ComposableSwitchLambda (kinds 0 and 1, the restarts of ComposeHelpers.ThemedSurface and ThemedSurfaceContent)
 * compiles. They restart ComposeFallbacks.renderFallback and ComposeDialogs.renderDialogBody (no file) and
 * ChatUtilsKt.renderPlatformLayout/renderLayout (ChatUtilsKt.kt stays in src/pending); no file creates them.
 */
final class ComposableSwitchLambdaUncreatedKinds {
  static final class ComposableSwitchLambda {
    /**
     * Selects the target in m; any value other than 2, 3 or 4 falls to the default branch, so the
     * constructor's 5 lands there.
     */
    public int kind;
    public Modifier state;
    public vu0 content;
    public int flags;

    public Object m(Object composerArg, Object changedArg) {
        int k = kind;
        Unit result = Unit.INSTANCE;

        // The flags come from the field captured at construction, not from changedArg.
        int changed = flags;
        Composer composer = (Composer) composerArg;
        vu0 content = this.content;
        Modifier state = this.state;
        switch (k) {
            case 2:
                // OR-ing 1 sets the low bit before spreadBitPairs, e.g. flags 6 becomes 7.
                ComposeFallbacks.renderFallback(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            case 3:
                ChatUtilsKt.renderPlatformLayout(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            case 4:
                ChatUtilsKt.renderLayout(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            default:
                // The default kind passes fixed flags and the raw changed value as a separate
                // argument.
                ComposeDialogs.renderDialogBody(state, content, composer, ComposeUiUtils.spreadBitPairs(49), changed);
                return result;
        }
    }

    public ComposableSwitchLambda(Modifier state, vu0 content, int i, int changed) {
        // This constructor always selects the default kind; its int argument is unused.
        this.kind = 5;
        this.state = state;
        this.content = content;
        // Cases 2 to 4 pass this with the low bit set; the default case passes it unchanged as the
        // last argument.
        this.flags = changed;
    }
  }
}
