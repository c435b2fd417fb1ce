package consent

/** The events a user consents to together: an analytics provider's (its event context's name). */
data class ConsentGroup(val name: String)

/** What keeps the consent of a group's events (Firebase's: ConsentController). */
interface CarouselHost {
    fun consentGroup(): ConsentGroup

    fun setConsent(state: Boolean)
}
