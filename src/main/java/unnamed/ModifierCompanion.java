package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier every chain starts from: the real {@code Modifier.Companion}. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;
    /**
     * All six names hold the same instance. Each starts an empty chain.
     */
    public static final Modifier instance = INSTANCE;
    public static final Modifier DEFAULT = INSTANCE;
    public static final Modifier empty = INSTANCE;
    public static final Modifier companion = INSTANCE;
    public static final Modifier b = INSTANCE;

    private ModifierCompanion() {
    }
}
