package navigation

import app.hierarchy.findParentFeatureHost
import com.allevan.lorroren.rootview.RootViewHolder
import layout.LayoutHolder
import androidx.fragment.app.Fragment
import java.util.Collections
import java.util.WeakHashMap

val FeatureHost<*>.isActive: Boolean
    get() {
        // Any host that is not an Fragment counts as inactive.
        val fragment = this as? Fragment ?: return false
        return fragment.activity != null
    }

/**
 * If we have a parent feature, get the root host.
 * Otherwise, return this host.
 */
val FeatureHost<*>.root: FeatureHost<*>
    get() {
        // Climbs parent hosts recursively to the topmost one.
        return findParentFeatureHost(this as Fragment)?.root ?: this
    }

/**
 * Weak keys let garbage-collected hosts drop out without being removed explicitly.
 */
val features: MutableSet<FeatureHost<*>> = Collections.newSetFromMap(WeakHashMap<FeatureHost<*>, Boolean>())

// Returns the registered features that are still active and drops the others from the set
val liveFeatures: ArrayList<FeatureHost<*>>
    get() {
        val active = arrayListOf<FeatureHost<*>>()
        // Iterates a copy, so removing from features inside the loop does not throw
        // ConcurrentModificationException.
        features.toList().forEach { feature ->
            if (feature.isActive) {
                active.add(feature)
            } else {
                features.remove(feature)
            }
        }
        return active
    }

/** The root view's current holder; an empty one (no root) until the first layout is placed. */
internal val RootViewHolder.Companion.instance: LayoutHolder
    get() = RootViewHolder.state.value ?: LayoutHolder()
