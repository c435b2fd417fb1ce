package app.hierarchy

import androidx.fragment.app.Fragment
import navigation.FeatureHost

/** The nearest parent fragment of [fragment] that is a feature host, or null at the top. */
fun findParentFeatureHost(fragment: Fragment): FeatureHost<*>? {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is FeatureHost<*>) return parent
        parent = parent.parentFragment
    }
    return null
}
