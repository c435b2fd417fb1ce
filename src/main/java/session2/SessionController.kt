/*
 * Declares the session controls: pause, and resume with a restoring flag.
 */
package session2

interface SessionController {
    suspend fun pause()
    suspend fun resume(restoring: Boolean)
}
