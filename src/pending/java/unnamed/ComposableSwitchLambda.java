package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Calls one of several composables chosen by kind, passing the state, the content lambda
 * and the updated change flags.
 */
public final class ComposableSwitchLambda implements z42 {
    public final int kind;
    public final Modifier state;
    public final vu0 content;
    public final int flags;

    @Override
    public Object m(Object composerArg, Object changedArg) {
        int k = kind;
        pm7 result = pm7.a;

        int changed = flags;
        Composer composer = (Composer) composerArg;
        vu0 content = this.content;
        Modifier state = this.state;
        switch (k) {
            case 0:
                // Setting bit 0 forces the callee to recompose; spreadBitPairs then remaps the
                // flags for the callee's parameter layout.
                ComposeHelpers.ThemedSurface(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            case 1:
                ComposeHelpers.ThemedSurfaceContent(state, content, composer, ComposeUiUtils.spreadBitPairs(changed | 1));
                return result;
            case 2:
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
        this.flags = changed;
    }

    public ComposableSwitchLambda(Modifier it, vu0 content, int changed, int kind, byte b) {
        this.kind = kind;
        this.state = it;
        this.content = content;
        this.flags = changed;
    }
}
