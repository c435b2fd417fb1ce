/*
 * Turns the repository's badge lists into display data, one BadgeViewData per badge in the same
 * order.
 */
package badges

import androidx.lifecycle.ViewModel
import com.allevan.pelvalia.badges.data.Badge
import com.allevan.pelvalia.badges.data.BadgesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BadgesViewModel(
    private val badgesRepository: BadgesRepository
) : ViewModel() {

    /**
     * Every list the repository flow emits is mapped again; a badge is earned only when it is a
     * Badge.EarnedBadge, and its image is requested from the repository for each badge on each
     * emission.
     */
    suspend fun getBadges(serializableEntityId: String?): Flow<List<BadgeViewData>> =
        badgesRepository.getBadges(serializableEntityId).map {
            it.map { badge ->
                BadgeViewData(
                    badge.id,
                    badge.name,
                    badge.description,
                    badge is Badge.EarnedBadge,
                    badgesRepository.getImage(badge)
                )
            }
        }
}
