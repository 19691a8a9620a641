package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Offset mappings of visual transformations: IDENTITY is Compose's identity mapping (each offset maps
 * to itself), for a transformation that keeps the text's length.
 */
public final class MappingDefaults {
    /**
     * Use this only when the shown text has the original length; otherwise offsets fall out of
     * range.
     */
    public static final OffsetMapping IDENTITY = OffsetMapping.Companion.getIdentity();

    private MappingDefaults() {
    }
}
