/*
 * Divider item drawn as a single solid color by a GradientDrawable sized 1 wide by 1.dpToPx high,
 * with fadePrevious and height passed on unchanged.
 */
package app.overlay

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class ColoredDividerItem(
    @ColorInt color: Int, fadePrevious: Boolean, height: Int?
) : DividerDecoration.Item(
    GradientDrawable().apply {
        setSize(1, 1.dpToPx)
        setColor(ColorStateList.valueOf(color))
    },
    fadePrevious,
    height
)
