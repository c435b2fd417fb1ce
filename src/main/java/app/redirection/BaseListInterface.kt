package app.redirection

import com.allevan.lorroren.navigation.layout.RedirectionHash

/** A list screen, known by its redirection hash. */
interface BaseListInterface {
    val redirectionHash: RedirectionHash
}
