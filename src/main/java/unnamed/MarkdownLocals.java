package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * The markdown renderer's composition locals. The markdown root provides them; reading one that was
 * not provided fails with the first commit's messages (DefaultLocalProvider kinds 2-5: "No local
 * MarkdownColors", "No local MarkdownTypography", "No local Padding", "No local MarkdownDimens").
 */
public final class MarkdownLocals {
    /**
     * compositionLocalOf rather than the static kind: a new value recomposes only the readers. A
     * value equal (by equals) to the current one recomposes nothing.
     */
    public static final ProvidableCompositionLocal<MarkdownColors> COLORS =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) new DefaultLocalProvider(2));
    public static final ProvidableCompositionLocal<LayoutTheme> TYPOGRAPHY =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) new DefaultLocalProvider(3));
    /** The paddings (MarkdownDimens). */
    public static final ProvidableCompositionLocal<MarkdownDimens> DIMENS =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) new DefaultLocalProvider(4));
    /** The stroke dimensions (MarkdownSpacing). */
    public static final ProvidableCompositionLocal<MarkdownSpacing> SPACING =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), (Function0) new DefaultLocalProvider(5));

    /**
     * Holds constants only and is never instantiated.
     */
    private MarkdownLocals() {
    }
}
