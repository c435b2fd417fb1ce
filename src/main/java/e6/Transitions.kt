package e6

import android.animation.TimeInterpolator
import androidx.transition.Fade
import androidx.transition.Slide

// The shrinker's names for androidx.transition's Slide and Fade, which the app creates itself;
// `q` is the shrinker's name of the transition's interpolator.

open class i_2(slideEdge: Int) : Slide(slideEdge) {
    var q: TimeInterpolator?
        get() = interpolator
        set(value) {
            setInterpolator(value)
        }
}

open class c_2 : Fade {
    constructor() : super()
    constructor(fadingMode: Int) : super(fadingMode)

    var q: TimeInterpolator?
        get() = interpolator
        set(value) {
            setInterpolator(value)
        }
}
