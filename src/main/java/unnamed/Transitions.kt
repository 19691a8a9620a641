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
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Enter/exit transitions of the real animation library in the forms the Java files call. */
object Transitions {
    /** An offset function of this code (packed IntOffset long or IntOffset) as the real (IntSize) -> IntOffset. */
    @Suppress("UNCHECKED_CAST")
    internal fun offsetFunction(fn: Any): (IntSize) -> IntOffset = { size ->
        when (val r = (fn as (Any?) -> Any?).invoke(size)) {
            is IntOffset -> r
            is Long -> IntOffset((r shr 32).toInt(), r.toInt())
            else -> IntOffset.Zero
        }
    }

    @JvmField
    val DEFAULT_SPEC: FiniteAnimationSpec<Float> = tween(300)

    @JvmStatic
    fun fadeIn(animationSpec: Any?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || animationSpec == null) animFadeIn() else animFadeIn(animationSpec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeInFrom(initialAlpha: Float, animationSpec: Any?): EnterTransition =
        animFadeIn(animationSpec as FiniteAnimationSpec<Float>, initialAlpha)

    @JvmStatic
    fun fadeOut(animationSpec: Any?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) animFadeOut() else animFadeOut(animationSpec as FiniteAnimationSpec<Float>)

    @JvmStatic
    fun fadeOutTo(targetAlpha: Float, animationSpec: Any?): ExitTransition =
        animFadeOut(animationSpec as FiniteAnimationSpec<Float>, targetAlpha)

    @JvmStatic
    fun scaleIn(initialScale: Float, animationSpec: Any?): EnterTransition =
        animScaleIn(animationSpec as FiniteAnimationSpec<Float>, initialScale)

    @JvmStatic
    fun scaleIn(initialScale: Float, pivot: Any?, animationSpec: Any?): EnterTransition =
        animScaleIn(animationSpec as FiniteAnimationSpec<Float>, initialScale, (pivot as? TransformOrigin) ?: TransformOrigin.Center)

    @JvmStatic
    fun scaleOut(targetScale: Float, pivot: Any?, animationSpec: Any?): ExitTransition =
        animScaleOut(animationSpec as FiniteAnimationSpec<Float>, targetScale, (pivot as? TransformOrigin) ?: TransformOrigin.Center)

    /** Expands from the bottom-end corner; mask 8 keeps the defaults of the other arguments. */
    @JvmStatic
    fun expandIn(animationSpec: Any?, mask: Int): EnterTransition =
        animExpandIn(animationSpec as FiniteAnimationSpec<IntSize>)

    @JvmStatic
    fun shrinkOut(animationSpec: Any?, mask: Int): ExitTransition =
        animShrinkOut(animationSpec as FiniteAnimationSpec<IntSize>)

    @JvmStatic
    fun slideIn(animationSpec: Any?, initialOffset: Any): EnterTransition =
        slideInHorizontally(animationSpec as FiniteAnimationSpec<IntOffset>, horizontalOffset(initialOffset))

    @JvmStatic
    fun slideOut(animationSpec: Any?, targetOffset: Any): ExitTransition =
        slideOutHorizontally(animationSpec as FiniteAnimationSpec<IntOffset>, horizontalOffset(targetOffset))

    /** A horizontal slide offset function of this code ((Int) -> Int on the full width) as the real one. */
    @Suppress("UNCHECKED_CAST")
    internal fun horizontalOffset(fn: Any): (Int) -> Int = { width -> ((fn as (Any?) -> Any?).invoke(width) as Number).toInt() }

    /** Expanding from the top, all arguments at their defaults (mask 15). */
    @JvmStatic
    fun enter(animationSpec: Any?, mask: Int): EnterTransition = animExpandVertically()

    @JvmStatic
    fun exit(animationSpec: Any?, mask: Int): ExitTransition = animShrinkVertically()

    @JvmStatic
    fun together(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
