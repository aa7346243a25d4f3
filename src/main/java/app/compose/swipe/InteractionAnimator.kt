package app.compose.swipe

import androidx.compose.animation.core.Animatable

/**
 * Animation specs shared by [animateToInteraction], created once.
 */
object InteractionAnimator {
    /**
     * Spec used whenever a target interaction is given.
     */
    val tweenSpec = p.m0_2<c2.d_2>(120, p.t_2.a_5, 2)

    /**
     * Spec used when leaving an [s.m], [s.b_2] or [s.d_2] interaction.
     */
    val pressSpec = p.m0_2<c2.d_2>(150, p.n_2(0.4f, 0.6f), 2)

    /**
     * Spec used when leaving an [s.f_2] interaction.
     */
    val focusSpec = p.m0_2<c2.d_2>(120, p.n_2(0.4f, 0.6f), 2)

    /**
     * Animates [animatable] to [targetValue] with the spec chosen from [targetInteraction], or
     * from [lastInteraction] when there is no target; snaps when neither yields a spec.
     */
    suspend fun animateToInteraction(
        animatable: Animatable<c2.d_2, *>,
        targetValue: Float,
        lastInteraction: s.h_2?,
        targetInteraction: s.h_2?,
    ) {
        // A given target interaction always wins over the last one, so entering any known
        // interaction uses the same tween.
        val animationSpec: p.m0_2<c2.d_2>? =
            if (targetInteraction != null) {
                when (targetInteraction) {
                    is s.m,
                    is s.b_2,
                    is s.f_2,
                    is s.d_2,
                    -> tweenSpec

                    else -> null
                }
            } else {
                // With no target, the spec depends on which interaction is being left; unknown or
                // null interactions fall through to a snap.
                when (lastInteraction) {
                    is s.m,
                    is s.b_2,
                    -> pressSpec

                    is s.f_2 -> focusSpec

                    is s.d_2 -> pressSpec

                    else -> null
                }
            }

        if (animationSpec != null) {
            animatable.animateTo(c2.d_2(targetValue), animationSpec)
        } else {
            // No spec: jump straight to the target value
            animatable.snapTo(c2.d_2(targetValue))
        }
    }
}
