/*
 * Restart lambda that recomposes ImageContent.TextPlaceholder with the text, size, modifier and
 * flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LabelContent implements BinaryOperation {
    public final String text;
    public final float size;
    public final Modifier modifier;
    public final int flags;

    public LabelContent(String text, float size, Modifier modifier, int flags) {
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The changed argument is only cast and the captured flags are used instead; bit 0 is set
        // on them before updateChangedFlags adjusts them for the placeholder call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ImageContent.TextPlaceholder(
                this.text,
                this.size,
                this.modifier,
                composer,
                updatedFlags
        );
        return UnitValue.instance;
    }
}
