/*
 * Stores the arguments of one of three composables and calls it again with a supplied composer.
 * Each constructor fixes kind and puts its values into the shared Object fields, and invoke casts
 * them back to the types that constructor took before calling toggleItem, labeledToggle or
 * textField.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// kind selects which composable this lambda recomposes
public final class RecomposeLambda2 implements BinaryOperation {
    public final Object content;
    public final Object state;
    public final boolean flag;
    public final int flags;
    public final int kind;

    /**
     * Parameter order differs per constructor; kind 0 takes a Modifier and ValueSource, kind 1 a
     * String label, kind 2 TextFieldOptions and TextFieldState, so kind and field types always
     * agree.
     */
    public RecomposeLambda2(Modifier content, ValueSource state, boolean flag, int flags) { this.kind = 0; this.content = content; this.state = state; this.flag = flag; this.flags = flags; }
    public RecomposeLambda2(String content, boolean flag, ValueSource state, int flags) { this.kind = 1; this.content = content; this.flag = flag; this.state = state; this.flags = flags; }
    public RecomposeLambda2(boolean flag, TextFieldOptions content, TextFieldState state, int flags) { this.kind = 2; this.flag = flag; this.content = content; this.state = state; this.flags = flags; }

    @Override public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Modifier content = (Modifier) this.content;
                ValueSource state = (ValueSource) this.state;
                Composer composer = (Composer) p1;
                // Bit 0 of the stored flags is set before spreadBitPairs; the second argument to
                // invoke is ignored.
                ToggleComposables.toggleItem(content, state, flag, composer, ComposeUiUtils.spreadBitPairs(this.flags | 1));
                return UnitValue.instance;
            }
            case 1: {
                String content = (String) this.content;
                ValueSource state = (ValueSource) this.state;
                Composer composer = (Composer) p1;
                LabeledToggleComposables.labeledToggle(content, flag, state, composer, ComposeUiUtils.spreadBitPairs(this.flags | 1));
                return UnitValue.instance;
            }
            default: {
                TextFieldOptions content = (TextFieldOptions) this.content;
                TextFieldState state = (TextFieldState) this.state;
                Composer composer = (Composer) p1;
                TextFieldComposables.textField(flag, content, state, composer, ComposeUiUtils.spreadBitPairs(this.flags | 1));
                return UnitValue.instance;
            }
        }
    }
}
