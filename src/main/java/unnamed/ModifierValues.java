package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifier values the screens share: fillMax is Modifier.fillMaxSize(). */
public final class ModifierValues {
    /**
     * A fraction of 1.0 fills the full width and height. Built once and shared.
     */
    public static final Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    private ModifierValues() {
    }
}
