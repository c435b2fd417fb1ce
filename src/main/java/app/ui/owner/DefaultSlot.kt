/*
 * Slot type built with kindSet 0, through SlotBase's non-throwing constructor.
 */
package app.ui.owner

class DefaultSlot<T> : SlotBase<T>(0)
