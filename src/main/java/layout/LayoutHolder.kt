package layout

import androidx.fragment.app.Fragment

/**
 * What the root view holds once its first layout is placed; RootViewHolder's state is null until then.
 * [root] is the fragment at the root of its navigation.
 */
class LayoutHolder(val root: Fragment? = null)
