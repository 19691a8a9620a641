package unnamed;

import androidx.compose.ui.layout.ContentScale;

/**
 * Content scales used when painting.
 */
public final class ContentScales {
    /** Scales the content uniformly to fit the bounds (the real ContentScale.Fit). */
    public static final ContentScale DEFAULT_SCALE = ContentScale.Companion.getFit();

    /**
     * Holds constants only and is never instantiated.
     */
    private ContentScales() {
    }
}
