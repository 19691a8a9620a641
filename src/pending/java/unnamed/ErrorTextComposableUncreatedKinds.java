/*
 * Renders ErrorContent for kind 0 and for every other kind with the same call, so within apply the
 * kind changes nothing. apply casts its first argument to a Composer, null-checks the second as an
 * Integer, and returns Unit. The constructor only stores text, style and kind, and apply reads
 * them on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Out of the build: ErrorTextComposable's kind 0 and default (ErrorContent.render, a composable no file holds)
 * with the constructor that selects them, moved here verbatim so that ErrorTextComposable (kind 1, a dialog's
 * text button with a fallback label) compiles; no file creates them.
 */
final class ErrorTextComposableUncreatedKinds {
  static final class ErrorTextComposable {
    public int kind;
    public String text;
    public ValueSource style;

    public final Object apply(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ValueSource style = this.style;
        Unit unit = UnitValue.instance;
        String text = this.text;
        switch(kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ErrorContent.render(text, style, composer, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ErrorContent.render(text, style, composer, ComposeUiUtils.spreadBitPairs(1));
                return unit;
            }
        }
    }

    /**
     * The flags argument is ignored; kind picks the branch, and any value other than 1 renders the
     * error content.
     */
    public ErrorTextComposable(String text, ValueSource style, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }
  }
}
