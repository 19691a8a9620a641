package unnamed;

import androidx.compose.ui.Alignment;

/** The real Alignment values under the names the chat room content uses. */
public final class AlignmentPresets {
    /**
     * Start is an Alignment.Horizontal, so it fits only horizontal alignment slots, not Box
     * alignment.
     */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();

    private AlignmentPresets() {
    }
}
