/*
 * Base for slot keys; only the kindSet constructor completes, the no-argument one throws.
 */
package app.ui.owner

abstract class SlotBase<T> {
    constructor() {
        throw NullPointerException()
    }

    constructor(kindSet: Int)
}
