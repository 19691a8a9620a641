package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local the chat-list screen provides to its content: whether the drawer is open
 * (or opening). It is the screen's own static local, SelectAccountScreenKt.stateSaver (default false).
 */
public final class CurrentAccountProvider {
    /**
     * The same local object, not a new one, so providing LOCAL provides stateSaver, and the
     * default stays false.
     */
    public static final ProvidableCompositionLocal LOCAL = SelectAccountScreenKt.stateSaver;

    private CurrentAccountProvider() {
    }
}
