/*
 * Runs one of two composable bodies chosen by the variant field, using the label as content. Both
 * branches take the Composer from the second argument and an int flag word from the third, run
 * their content only when shouldExecute agrees, otherwise skip to the group end, and always return
 * the unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposableLambda4 implements ContentFunction3 {
    public final int variant;
    public final String label;

    public ComposableLambda4(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        // Variant 0 draws the label as text; any other variant wraps it in a surface inside a row
        // scope.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = ((Number) p3).intValue();
                // Masking with 17 keeps bits 0 and 4: flags 16 gives 16, so the first argument is
                // false, while flags 17 gives 17, so it is true.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ShapeProvider.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                RowScope buttonScope = (RowScope) p1;
                Composer composer2 = (Composer) p2;
                int flags2 = ((Number) p3).intValue();
                // When the caller gave no change bits, records whether the scope changed (4) or
                // not (2) before deciding to skip.
                if ((flags2 & 6) == 0) {
                    // Bit 8 picks instance comparison over ordinary change comparison.
                    flags2 |= ((flags2 & 8) == 0 ? composer2.changed(buttonScope) : composer2.changedInstance(buttonScope)) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags2 & 19) != 18, flags2 & 1)) {
                    // Only the scope's change bits (mask 14) are forwarded, combined with a fixed
                    // flag value.
                    Surface.render(buttonScope, null, 0.0f, null, 0L, 0L, ComposableLambdas.rememberComposableLambda(-999924215, new ComposableContent(3, this.label), composer2), composer2, (flags2 & 14) | 805306368);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
