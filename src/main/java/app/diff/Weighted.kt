package app.diff

/**
 * Any entity that can be picked by weight
 */
interface Weighted {

    /**
     * Weight of the entity, must be > 0 to be picked
     */
    val weight: Int
}
