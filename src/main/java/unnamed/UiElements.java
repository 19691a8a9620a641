package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * Small UI pieces in the Java call forms: the markdown tree lookup of a child by element type, the
 * material3 divider and the real AnimatedVisibility.
 */
public final class UiElements {
    private UiElements() {
    }

    /** The first child of node whose element type is type, or null (the markdown tree's findChildOfType). */
    public static ItemSource findChildOfType(ItemSource node, EventListener type) {
        List children = node.children();
        for (Object child : children) {
            // Each child is cast to ItemSource and compared by element type. The first match wins.
            if (KotlinHelpers.areEqual(((ItemSource) child).type, type)) {
                return (ItemSource) child;
            }
        }
        return null;
    }

    /** HorizontalDivider: thickness (dp), changed, defaults (1 modifier, 2 thickness, 4 color), color, composer, modifier. */
    public static void divider(float thickness, int changed, int defaults, long color, Composer composer, Modifier modifier) {
        DividerKt.divider(thickness, changed, defaults, color, composer, modifier);
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): a null modifier or label
     * takes the real default.
     */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed) {
        // In the default mask, 2 marks the modifier (parameter 1) and 16 the label (parameter 4)
        // as defaulted. Both null gives 18, both given gives 0.
        int defaults = (modifier == null ? 2 : 0) | (label == null ? 16 : 0);
        // The slots still get concrete values. Where a flag is set, the callee uses its own
        // default instead of the passed one.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? Modifier.Companion : modifier, enter, exit,
                label == null ? "AnimatedVisibility" : label, content, composer, changed, defaults);
    }
}
