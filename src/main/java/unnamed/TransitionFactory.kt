package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally as animExpandHorizontally
import androidx.compose.animation.expandIn as animExpandIn
import androidx.compose.animation.expandVertically as animExpandVertically
import androidx.compose.animation.fadeIn as animFadeIn
import androidx.compose.animation.fadeOut as animFadeOut
import androidx.compose.animation.scaleIn as animScaleIn
import androidx.compose.animation.scaleOut as animScaleOut
import androidx.compose.animation.shrinkHorizontally as animShrinkHorizontally
import androidx.compose.animation.shrinkOut as animShrinkOut
import androidx.compose.animation.shrinkVertically as animShrinkVertically
import androidx.compose.animation.slideIn as animSlideIn
import androidx.compose.animation.slideOut as animSlideOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Expand/shrink and fade transitions keyed by an alignment (horizontal, vertical or both). */
object TransitionFactory {
    @JvmStatic
    fun expandIn(animationSpec: Any?, from: Any?): EnterTransition = when (from) {
        is Alignment.Horizontal -> animExpandHorizontally(animationSpec as FiniteAnimationSpec<IntSize>, from)
        is Alignment.Vertical -> animExpandVertically(animationSpec as FiniteAnimationSpec<IntSize>, from)
        is Alignment -> animExpandIn(animationSpec as FiniteAnimationSpec<IntSize>, from)
        else -> animExpandIn(animationSpec as FiniteAnimationSpec<IntSize>)
    }

    @JvmStatic
    fun shrinkOut(animationSpec: Any?, to: Any?): ExitTransition = when (to) {
        is Alignment.Horizontal -> animShrinkHorizontally(animationSpec as FiniteAnimationSpec<IntSize>, to)
        is Alignment.Vertical -> animShrinkVertically(animationSpec as FiniteAnimationSpec<IntSize>, to)
        is Alignment -> animShrinkOut(animationSpec as FiniteAnimationSpec<IntSize>, to)
        else -> animShrinkOut(animationSpec as FiniteAnimationSpec<IntSize>)
    }

    @JvmStatic
    fun fadeIn(animationSpec: Any?, mask: Int): EnterTransition = Transitions.fadeIn(animationSpec, mask)

    @JvmStatic
    fun fadeOut(animationSpec: Any?, mask: Int): ExitTransition = Transitions.fadeOut(animationSpec, mask)

    @JvmStatic
    fun enterFade(animationSpec: Any?, mask: Int): EnterTransition = Transitions.fadeIn(animationSpec, mask)

    @JvmStatic
    fun exitFade(animationSpec: Any?, mask: Int): ExitTransition = Transitions.fadeOut(animationSpec, mask)
}
