package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider in the form the Java composables call it: the content composes with the
 * provided value in scope (the real runtime function).
 */
public final class ProviderHolder {
    private ProviderHolder() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        // The changed flags pass through untouched, so the runtime's skip checks see the caller's
        // own flags.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
