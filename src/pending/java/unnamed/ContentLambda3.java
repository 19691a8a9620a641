/*
 * A Compose content lambda. When Compose calls it with a composer and change flags, it either
 * renders the held content through ComposeRenderer or skips the group. kind picks which fixed
 * arguments go to the renderer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda3 implements BinaryOperation {
    /**
     * Kinds 0 and 2 and any other value behave the same; only kind 1 passes 0 instead of 6 as the
     * renderer's fifth argument.
     */
    public final int kind;
    public final ExclusiveRunner content;

    public ContentLambda3(ExclusiveRunner content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts throw
     * ClassCastException; every branch returns Unit.
     */
    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Unit unit = UnitValue.instance;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs when the low two bits of changed are not 2, or when the composer
                // declines to skip. Otherwise skipToGroupEnd leaves the group's stored content in
                // place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRenderer.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The fifth argument here is 0, which is the only difference between the
                    // kinds.
                    ComposeRenderer.render(this.content, null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRenderer.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposeRenderer.render(this.content, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
