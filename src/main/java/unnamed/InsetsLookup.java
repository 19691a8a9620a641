package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The window insets of the current view, read in composition: padding is the system bars' insets
 * (status and navigation bar) the chat-list content keeps clear of while the drawer is open.
 */
public final class InsetsLookup {
    public final WindowInsets padding;

    public InsetsLookup(WindowInsets padding) {
        this.padding = padding;
    }

    public static InsetsLookup of(Composer composer) {
        // Must be called during composition; each call wraps the current view's system-bar insets
        // in a new lookup.
        return new InsetsLookup(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6));
    }
}
