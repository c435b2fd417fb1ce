package app.core

import app.user.UserIdSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current user: [store] is the local storage of that user's values (preferences); [userId] is
 * the signed-in user's id, null while no one is signed in (nothing signs in here).
 */
class UserProvider(val store: LocalStorage, val userId: StateFlow<String?> = MutableStateFlow(null)) : UserIdSource {
    override fun getUserId(): String? = userId.value

    override fun getUserIdFlow(): Flow<String?> = userId
}
