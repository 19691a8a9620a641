package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import java.util.Map;
import androidx.compose.ui.unit.DensityKt;
import kotlinx.serialization.KSerializer;

/**
 * Helper bag named by many files (markdown rendering, drawing, serializers). It holds the generic members, handed
 * to the served libraries; the parts whose files call app- or screen-specific members add them here.
 */
public final class ChatMarkdownKt {
    /** The "Outlined.Description" icon IconContentLambda kind 0 builds once and keeps (null until its first draw). */
    public static androidx.compose.ui.graphics.vector.ImageVector m;

    /** The empty child-serializer array of a serializer without type parameters. */
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    /** The density a draw scope starts with before a layout gives it the real one (Compose's default, 1x). */
    public static final Density defaultDensity = DensityKt.Density(1.0f, 1.0f);

    /**
     * A message's text drawn as Markdown (ComposeContentAction's thinking text, the room's answers): the content's
     * markdown state parsed and drawn block by block (MarkdownBlocksKt); textColor 16 (unspecified) keeps the
     * surrounding content color.
     */
    public static void markdownText(String content, Object second, boolean selectable, boolean enableAnimation, long textColor, Object kind, Modifier modifier, Composer composer, int changed, int defaults) {
        // Only content, textColor and modifier reach the renderer. The other parameters, and the
        // caller's changed flags, are not passed on.
        MarkdownBlocksKt.markdownBlocks(content, textColor, modifier, composer, 0);
    }

    /** One markdown text section (SectionRenderer): its inline Markdown styled, reference links from links. */
    public static void M(String text, TextStyle style, Map inlineContent, Map links, long color, Composer composer, int changed) {
        // The inline content and link maps are handed to the section renderer unchanged.
        MarkdownBlocksKt.markdownSection(text, style, inlineContent, links, color, composer, 0);
    }

    /**
     * Not instantiable; the class only holds static members.
     */
    private ChatMarkdownKt() {
    }
}
