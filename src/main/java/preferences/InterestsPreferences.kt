package preferences

import storage.Preferences
import storage.StoredValue

/** The user's interests among their [preferences]: the interest ids picked (IsAnInterestCondition reads them). */
class InterestsPreferences(private val preferences: Preferences) {
    fun myInterests(): StoredValue<Set<String>> = preferences.interests
}

fun interestsPreferences(preferences: Preferences): InterestsPreferences = InterestsPreferences(preferences)
