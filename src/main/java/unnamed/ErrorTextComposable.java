/*
 * Renders a text button for an error: a blank message is replaced by a string resource, and the
 * label is shown through AppThemeDefaults.TextButton with the stored style.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ErrorTextComposable implements BinaryOperation {
    public final int kind;
    public final String text;
    public final ValueSource style;

    public ErrorTextComposable(String text, ValueSource style) {
        kind = 1;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ValueSource style = this.style;
        Unit unit = UnitValue.instance;
        String text = this.text;
        switch(kind) {
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2 and shouldExecute lets
                // the call skip; a skipped call jumps to the end of its group and still returns
                // Unit.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.startReplaceGroup(-291862990);
                    // Blank text, whitespace only included, falls back to the resource string,
                    // read inside its own replace group.
                    String label = StringUtils.isBlank(text) ? CommonUtils2.getStringResource(2131558441, composer) : text;
                    composer.endReplaceGroup();
                    AppThemeDefaults.TextButton(label, this.style, null, false, null, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default:
                // Kind 0 and the default stand in ErrorTextComposableUncreatedKinds (src/pending).
                throw new IllegalStateException("ErrorTextComposable: no kind " + kind);
        }
    }

}
