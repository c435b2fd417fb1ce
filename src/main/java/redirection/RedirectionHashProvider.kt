package redirection

import com.allevan.lorroren.navigation.layout.RedirectionHash

/** A screen that tells the hash of what it shows (a feature's key and its params). */
interface RedirectionHashProvider {
    val redirectionHash: RedirectionHash
}
