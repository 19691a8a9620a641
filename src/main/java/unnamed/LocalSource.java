package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** The composition's lifecycle-owner local (the real LocalLifecycleOwner), which the memory screen observes. */
public final class LocalSource {
    /**
     * Read during composition, this gives the nearest provided owner, so a navigation destination
     * sees its own entry's lifecycle.
     */
    public static final ProvidableCompositionLocal<LifecycleOwner> source = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LocalSource() {
    }
}
