package app.diff

/**
 * Shifts the pair: keeps the previous second value and adds the new value
 */
internal class DifferenceSuspendLambda: suspend (Pair<Collection<Any>?, Collection<Any>?>, Collection<Any>) ->
    Pair<Collection<Any>?, Collection<Any>?> {

    /**
     * Keeps the last two values. For example, (x, y) with a new z becomes (y, z).
     */
    override suspend operator fun invoke(
        first: Pair<Collection<Any>?, Collection<Any>?>,
        second: Collection<Any>,
    ): Pair<Collection<Any>?, Collection<Any>?> = first.second to second
}
