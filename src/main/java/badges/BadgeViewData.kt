/*
 * Display model for one badge: its text, earned flag and optional image.
 */
package badges

import android.graphics.drawable.Drawable

data class BadgeViewData(
    val id: String,
    val name: String,
    val description: String,
    val isEarned: Boolean,
    val image: Drawable?
)
