package state

/** A widget collection view's saved state; the view declares it, nothing sets or reads it yet. */
class WidgetCollectionState
