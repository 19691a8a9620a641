/*
 * Composable body that, each time it runs, builds fresh enter and exit animation specs and passes
 * them, the stored visibility state and the remembered banner content to qq1.b. The banner content
 * lambda captures every stored size, duration, transition list, spec and callback; style and width
 * go only to the background.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Draws the popup background, then shows the banner content with enter and exit transitions.
public final class EnterExitTransitionContent implements Function2<Object, Object, Object> {
    public final int style;
    public final float width;
    public final VisibilityState modifier;
    public final float height;
    public final ShapeStyle shape;
    public final long enterDuration;
    public final long exitDuration;
    public final List transitions;
    public final ContentSpec contentSpec;
    public final ColorSpec colorSpec;
    public final Callback onEnter;
    public final Callback onExit;

    public EnterExitTransitionContent(int style, float width, VisibilityState modifier, float height, ShapeStyle shape,
            long enterDuration, long exitDuration, List transitions, ContentSpec contentSpec, ColorSpec colorSpec,
            Callback onEnter, Callback onExit) {
        this.style = style;
        this.width = width;
        this.modifier = modifier;
        this.height = height;
        this.shape = shape;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.transitions = transitions;
        this.contentSpec = contentSpec;
        this.colorSpec = colorSpec;
        this.onEnter = onEnter;
        this.onExit = onExit;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument says whether to run regardless; e.g. changed 6 gives low bits 2,
        // leaving the choice to the composer, while changed 7 gives 3 and forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int style = this.style;
            float width = this.width;
            ComposeUiUtils.PopupWindowBackground(style, width, composer, 0);

            // Enter combines a 150-unit tween with the default easing and a 120-unit one; exit
            // combines 140 with the alternate easing and 90.
            TweenAnimationSpec enterTween = LocalSessionScoreMap.tween(150, 0, Stream2.defaultEasing, 2);
            AnimationSpec2 enter = fs1.h(0.98f, dt6.a(0.5f, 0.0f), enterTween)
                    .combine(fs1.d(0.72f, LocalSessionScoreMap.tween(120, 0, null, 6)));
            TweenAnimationSpec exitTween = LocalSessionScoreMap.tween(140, 0, Stream2.alternateEasing, 2);
            ExitAnimationSpec exit = fs1.i(0.96f, dt6.a(0.5f, 0.0f), exitTween)
                    .combine(fs1.g(LocalSessionScoreMap.tween(90, 0, null, 6), 2));

            // Remembered under the fixed key 529947524, which must stay stable for the remembered
            // lambda to be reused across recompositions.
            vu0 content = ComposableLambdas.rememberLambda(529947524, new AnimatedBannerContent(width, height, shape, enterDuration, exitDuration, transitions, contentSpec, colorSpec, onEnter, onExit), composer);
            qq1.b(this.modifier, null, enter, exit, null, content, composer, 196608);
        } else {
            // Skipping leaves the previous output of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
