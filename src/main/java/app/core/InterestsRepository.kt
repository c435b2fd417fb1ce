package app.core

import kotlinx.coroutines.flow.Flow
import storage.preferences

/** The interest ids the current user picked, kept in the user's store (the values IsAnInterestCondition reads). */
class InterestsRepository(private val userProvider: UserProvider) {
    val interests: Flow<Set<String>> get() = preferences(userProvider.store).interests.flow

    fun picked(): Set<String> = preferences(userProvider.store).interests.get()
}
