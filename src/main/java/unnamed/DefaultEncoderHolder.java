/*
 * Provides a static composition local whose value, where no provider sets one, comes from
 * ValueFactory2.ONE.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultEncoderHolder {
    public static final ProvidableCompositionLocal DEFAULT_ENCODER = CompositionLocalKt.staticCompositionLocalOf(ValueFactory2.ONE);
}
