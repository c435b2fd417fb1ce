package app.core2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

object AnimationSpecs {

    @JvmField
    val DEFAULT_TWEEN: TweenSpec<Dp>

    @JvmField
    val ENTER_TWEEN: TweenSpec<Dp>

    @JvmField
    val EXIT_TWEEN: TweenSpec<Dp>

    /**
     * Enter lasts 150 while the others last 120, and only the default uses FastOutSlowInEasing
     * instead of the shared easing.
     */
    init {
        val easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
        DEFAULT_TWEEN = TweenSpec(
            120,
            easing = FastOutSlowInEasing,
        )
        ENTER_TWEEN = TweenSpec(
            150,
            easing = easing,
        )
        EXIT_TWEEN = TweenSpec(
            120,
            easing = easing,
        )
    }

    @JvmStatic
    suspend fun animateOnInteraction(
        animatable: Animatable<Dp, *>,
        value: Float,
        fromInteraction: Interaction?,
        toInteraction: Interaction?,
    ) {
        // The target interaction wins, and the source is checked only when the target is null. As
        // a target, a hover gets DEFAULT_TWEEN, but as a source it gets EXIT_TWEEN.
        val spec: TweenSpec<Dp>? = when {
            toInteraction != null -> when (toInteraction) {
                is PressInteraction.Press,
                is DragInteraction.Start,
                is HoverInteraction.Enter,
                is FocusInteraction.Focus,
                -> DEFAULT_TWEEN
                else -> null
            }
            fromInteraction != null -> when (fromInteraction) {
                is PressInteraction.Press,
                is DragInteraction.Start,
                is FocusInteraction.Focus,
                -> ENTER_TWEEN
                is HoverInteraction.Enter -> EXIT_TWEEN
                else -> null
            }
            else -> null
        }
        // With no matching spec, the value is snapped to instead of animated.
        if (spec != null) {
            animatable.animateTo(Dp(value), spec)
        } else {
            animatable.snapTo(Dp(value))
        }
    }
}
