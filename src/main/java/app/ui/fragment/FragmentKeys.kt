package app.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The name a fragment goes by as a tag and as its back stack entry: its class and identity, so a
 * back stack entry's name finds its fragment by tag.
 */
fun fragmentKey(fragment: Fragment): String = fragment.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(fragment))

fun Fragment.backStackName(): String = fragmentKey(this)
