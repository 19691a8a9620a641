/*
 * Compose content lambda that takes a draw scope and renders content through
 * ContentRenderer.render, using the scope, alignment, shape, offsets and modifier it captured. It
 * updates the change flags for the draw scope and skips the group when nothing relevant changed.
 * Across recompositions it remembers one wrapper around the content lambda.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;

public final class ContentLayoutFunction implements ContentFunction3 {
    public final LayoutScope scope;
    public final ContentAlignment keyed;
    public final Shape layout;
    public final long startOffset;
    public final long endOffset;
    public final ContentLambda2 content;
    public final vu0 modifier;

    public ContentLayoutFunction(LayoutScope scope, ContentAlignment keyed, Shape layout, long startOffset, long endOffset, ContentLambda2 content, vu0 modifier) {
        this.scope = scope;
        this.keyed = keyed;
        this.layout = layout;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object receiver1, Object p1, Object flags) {
        Composer composer;
        int changed = ((Number) flags).intValue();
        DrawScope2 drawScope = (DrawScope2) receiver1;
        composer = (Composer) p1;
        // When bits 2 and 4 are both clear, the scope's state is unknown, so it is checked: 4 is
        // added if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(drawScope) ? 4 : 2;
        }
        // Work is skipped only when changed & 0x13 equals 18; changed 18 skips, while changed 20
        // gives 16 and runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ContentLambda2 content = this.content;
            boolean contentKeyChanged = composer.changed(content);
            Object contentLambda = composer.rememberedValue();
            // A new wrapper is built and stored only when the content lambda changed or nothing is
            // remembered yet.
            if (contentKeyChanged || contentLambda == ComposerConstants.EMPTY) {
                contentLambda = new ye1(1, content);
                composer.updateRememberedValue(contentLambda);
            }

            ComposeFunction contentLambda2 = (ComposeFunction) contentLambda;
            // Only the flag bits under mask 0xe are passed on.
            ContentRenderer.render(drawScope, this.scope, this.keyed, this.layout, this.startOffset, this.endOffset, contentLambda2, this.modifier, composer, changed & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
