package app.user

import kotlinx.coroutines.flow.Flow

/** The current user's id (null while no one is signed in) and its changes. */
interface UserIdSource {
    fun getUserId(): String?

    fun getUserIdFlow(): Flow<String?>
}
