package app.diff

import kotlin.random.Random

/**
 * Picks one item from the list according to its weight.
 *
 * The receiving / extension function type makes it so you can call it like:
 * listOf(A, B, C).pickWeighted()
 */
fun List<Weighted>.pickWeighted(): Weighted {
    // Random.nextInt(0) would throw, so empty lists are rejected first.
    require(isNotEmpty()) { "List must not be empty" }

    // Sum all weights
    // and calculate the total
    // Validate weight > 0
    val totalWeight = sumOf { variant ->
        require(variant.weight > 0) { "Weight must be > 0" }
        // The Int sum must stay within Int.MAX_VALUE.
        variant.weight
    }

    // Generate a random number between 0 (inclusive) and totalWeight (exclusive)
    var randomPoint = Random.nextInt(totalWeight)

    // Returns the first variant whose weight covers the randomPoint
    // For example, with p1 = 30%, p2 = 40%, p3 = 30% variant 1 covers percentage 0 - 30, variant 2 covers 31 - 70, variant 3 covers 71 - 100
    // If the randomPoint = 25 minus w1 (30) = -5, which is smaller than 0, so we return v1
    // If the randomPoint = 50 minus w1 (30) = 20, minus w2 (40) = -20, so we return v2
    // If the randomPoint = 80 minus w1 (30) = 50, minus w2 (40) = 10, minus w3 (30) = -20, so return v3
    for (variant in this) {
        // With weights 30, 40, 30 the total is 100. Points 0-29 pick the first, 30-69 the second
        // and 70-99 the third.
        randomPoint -= variant.weight
        if (randomPoint < 0) {
            return variant
        }
    }

    // Fallback
    throw IllegalStateException("Unreachable")
}

/**
 * Bring the variants randomly to different positions based on the provided seed.
 *
 * The returned order is stable for the same [seed].
 */
fun <T: Weighted> List<T>.shuffleWithSeed(seed: Long): List<T> {
    // A given seed and list size always draw the same sequence of doubles, one per element in list
    // order, so the order repeats.
    val planRandom = Random(seed)

    // Pairs every variant with a random order value,
    // sorts on that value and returns the variants in their new order
    val variants = asSequence().map { variant ->
        planRandom.nextDouble() to variant
    }.sortedBy { (order, _) ->
        order
    }.map { (_, variant) ->
        variant
    }.toList()

    // The receiver is not reordered; a new list is returned.
    return variants
}
