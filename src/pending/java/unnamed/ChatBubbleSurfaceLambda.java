/*
 * Holds every argument of one ChatBubbleSurfaces.ChatBubbleSurface call so the Compose runtime can
 * run that call again with the same values when its group is recomposed. invoke passes the stored
 * arguments back unchanged with the new Composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatBubbleSurfaces.ChatBubbleSurface with the captured arguments when its group is recomposed. */
public final class ChatBubbleSurfaceLambda implements Function2<Composer, Integer, Unit> {
    public final BubbleContent content;
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final SurfaceShape shape;
    public final SurfaceBorder border;
    public final BubbleStyle style;
    public final BubbleShape bubbleShape;
    public final ComposableLambda b;
    public final ComposableLambda b2;
    public final ComposableLambda b3;
    public final ComposableLambda b4;
    public final ComposableLambda b5;
    public final ComposableLambda b6;
    public final ValueTransform contentTransform;
    /**
     * These are the caller's two change-flag words, kept because the restart has to pass them on
     * itself.
     */
    public final int changed;
    public final int changed1;

    public ChatBubbleSurfaceLambda(BubbleContent content, Modifier modifier, Modifier contentModifier, SurfaceShape shape, SurfaceBorder border, BubbleStyle style, BubbleShape bubbleShape, ComposableLambda b, ComposableLambda b2, ComposableLambda b3, ComposableLambda b4, ComposableLambda b5, ComposableLambda b6, ValueTransform contentTransform, int changed, int changed1) {
        this.content = content;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.shape = shape;
        this.border = border;
        this.style = style;
        this.bubbleShape = bubbleShape;
        this.b = b;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.b6 = b6;
        this.contentTransform = contentTransform;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        // The restart's own flag argument is not used; setting bit 1 of the first stored word
        // marks the call as forced, so the body runs again instead of being skipped as unchanged,
        // while the second word passes through unchanged.
        ChatBubbleSurfaces.ChatBubbleSurface(content, modifier, contentModifier, shape, border, style, bubbleShape, b, b2, b3, b4, b5, b6, contentTransform, composer, ComposeUiUtils.updateChangedFlags(changed | 1), ComposeUiUtils.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
