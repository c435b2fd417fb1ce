package app.core2

object AnimationSpecs {

    @JvmField
    val DEFAULT_TWEEN: u.v1_2<y2.f_2>

    @JvmField
    val ENTER_TWEEN: u.v1_2<y2.f_2>

    @JvmField
    val EXIT_TWEEN: u.v1_2<y2.f_2>

    /**
     * All three specs pass 2 as their third argument. Enter lasts 150 while the others last 120,
     * and only the default uses u.d0_2.a instead of the shared easing.
     */
    init {
        val easing = u.w_2(0.4f, 0.0f, 0.6f, 1.0f)
        DEFAULT_TWEEN = u.v1_2(
            120,
            u.d0_2.a,
            2,
        )
        ENTER_TWEEN = u.v1_2(
            150,
            easing,
            2,
        )
        EXIT_TWEEN = u.v1_2(
            120,
            easing,
            2,
        )
    }

    @JvmStatic
    suspend fun animateOnInteraction(
        animatable: u.e_2<y2.f_2, *>,
        value: Float,
        fromInteraction: z.h_2?,
        toInteraction: z.h_2?,
    ) {
        // The target interaction wins, and the source is checked only when the target is null. As
        // a target, z.f_2 gets DEFAULT_TWEEN, but as a source it gets EXIT_TWEEN.
        val spec: u.v1_2<y2.f_2>? = when {
            toInteraction != null -> when (toInteraction) {
                is z.k_2.b_2,
                is z.b_2,
                is z.f_2,
                is z.d_2,
                -> DEFAULT_TWEEN
                else -> null
            }
            fromInteraction != null -> when (fromInteraction) {
                is z.k_2.b_2,
                is z.b_2,
                is z.d_2,
                -> ENTER_TWEEN
                is z.f_2 -> EXIT_TWEEN
                else -> null
            }
            else -> null
        }
        // With no matching spec, the value goes through e instead of an animated c.
        if (spec != null) {
            animatable.c(y2.f_2(value), spec)
        } else {
            animatable.e(y2.f_2(value))
        }
    }
}
