package com.allevan.pelvalia.badges.data

import android.graphics.drawable.Drawable
import app.di4.PelvaliaApi
import app.localstorage.BadgeListLoader
import app.localstorage.BadgeListSaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import session.SessionProvider
import java.io.File

/**
 * The registered attendee's badges: the kept list ([BadgeListLoader]) first, then the attendee API's, kept in its place
 * ([BadgeListSaver]); a refused call is logged and the kept list stays. Images are the badges folder's "<id>.png".
 */
class BadgesRepository(
    private val api: PelvaliaApi,
    private val session: SessionProvider,
    private val saver: BadgeListSaver,
    private val loader: BadgeListLoader,
    private val folder: String,
) {
    suspend fun getBadges(serializableEntityId: String?): Flow<List<Badge>> = flow {
        emit(loader())
        val badges = try {
            api.badges(session.authorization)
        } catch (e: Exception) {
            android.util.Log.w("Badges", "the attendee API refused the badges: $e")
            return@flow
        }
        saver(badges)
        emit(badges)
    }

    fun getImage(badge: Badge): Drawable? =
        File(folder, "${badge.id}.png").takeIf { it.exists() }?.let { Drawable.createFromPath(it.path) }
}
