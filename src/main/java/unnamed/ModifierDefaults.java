package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (the real Modifier companion) under the names the screens use. */
public final class ModifierDefaults {
    /**
     * The same instance as ModifierCompanion.INSTANCE. It adds nothing to a chain.
     */
    public static final Modifier base = Modifier.Companion;

    private ModifierDefaults() {
    }
}
