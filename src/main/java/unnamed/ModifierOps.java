package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

/** Modifier steps the chat-list screen uses, handed to the real foundation-layout modifiers. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** Pads by the given window insets (Modifier.windowInsetsPadding). */
    public static Modifier padded(Modifier modifier, WindowInsets insets) {
        // The padding follows the insets as they change, for example when the keyboard opens and
        // ime insets grow.
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
