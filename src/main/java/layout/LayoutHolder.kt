package layout

/** What the root view holds once its first layout is placed; RootViewHolder's state is null until then. */
class LayoutHolder
