/*
 * Exposes material3's LocalTypography under several field names.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The material3 typography composition local (read with {@code composer.consume(...)}). */
public final class TypographyLocals {
    /**
     * Read once when the class loads; every alias below is this same instance, so consuming any of
     * them reads the same composition local.
     */
    public static final ProvidableCompositionLocal<Typography> LOCAL = TypographyKt.getLocalTypography();
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = LOCAL;
    public static final ProvidableCompositionLocal<Typography> TYPOGRAPHY = LOCAL;
    public static final ProvidableCompositionLocal<Typography> localTypography = LOCAL;
    public static final ProvidableCompositionLocal<Typography> typography = LOCAL;
    public static final ProvidableCompositionLocal<Typography> a = LOCAL;

    private TypographyLocals() {
    }
}
