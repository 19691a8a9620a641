package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import kotlinx.serialization.KSerializer;

/**
 * Helper bag named by many files (markdown rendering, drawing, serializers). It holds the generic members, handed
 * to the served libraries; the parts whose files call app- or screen-specific members add them here.
 */
public final class ChatMarkdownKt {
    /** The empty child-serializer array of a serializer without type parameters. */
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    /** The density a draw scope starts with before a layout gives it the real one (Compose's default, 1x). */
    public static final Density defaultDensity = DensityKt.Density(1.0f, 1.0f);

    private ChatMarkdownKt() {
    }
}
