/*
 * Renders one timeline entry: bind puts an item's title and date range into the bound views and
 * styles both texts with the selected or regular LorroRen text style, chosen by item.selected.
 * Typeface and colour for each variant are looked up once per holder, on first use, and reused on
 * later binds. Text size is looked up again on every bind. createBackground separately builds the
 * card drawable: one stroked gradient when selected, otherwise a pressed/enabled state list made
 * of two copies of a layered background resource. bind does not call createBackground itself.
 */
package com.allevan.event.schedule.ui.timeline

import app.overlay.MathUtils
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import androidx.recyclerview.widget.RecyclerView
import timeline.TimelineItemBinding
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.leap.breyerfest.R
import textstyling.TextStyleProvider
import ht.formatLocalized
import java.time.format.FormatStyle
import jq.ThemeProvider
import mi.LorroRen
import app.timezone.TimeZoneProvider
import app.presentation.ColorResolver
import color.ColorStateTheme

class TimelineItemViewHolder(
    val binding: TimelineItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kotlin lazy runs this lookup only at the first .value read in bind and keeps the result. A
     * later change of LorroRen.current therefore does not reach this holder's typeface, while the
     * size set in bind does follow it.
     */
    val selectedTitleTypeface = lazy {
        TextStyleProvider.getTextStyle(context = itemView.context, textStyle = LorroRen.current.textStyles.selected.resolve("title", TextStyle.Type.headlineM))
    }

    val unselectedTitleTypeface = lazy {
        TextStyleProvider.getTextStyle(context = itemView.context, textStyle = LorroRen.current.textStyles.regular.resolve("title", TextStyle.Type.headlineM))
    }

    val selectedSubtitleTypeface = lazy {
        TextStyleProvider.getTextStyle(context = itemView.context, textStyle = LorroRen.current.textStyles.selected.resolve("subtitle", TextStyle.Type.bodyS))
    }

    val unselectedSubtitleTypeface = lazy {
        TextStyleProvider.getTextStyle(context = itemView.context, textStyle = LorroRen.current.textStyles.regular.resolve("subtitle", TextStyle.Type.bodyS))
    }

    /**
     * Colours are cached the same way as the typefaces above, one lazy per selected/regular and
     * title/subtitle combination.
     */
    val selectedTitleColor = lazy {
        TextStyleProvider.getTextColor(context = itemView.context, textStyle = LorroRen.current.textStyles.selected.resolve("title", TextStyle.Type.headlineM))
    }

    val unselectedTitleColor = lazy {
        TextStyleProvider.getTextColor(context = itemView.context, textStyle = LorroRen.current.textStyles.regular.resolve("title", TextStyle.Type.headlineM))
    }

    val selectedSubtitleColor = lazy {
        TextStyleProvider.getTextColor(context = itemView.context, textStyle = LorroRen.current.textStyles.selected.resolve("subtitle", TextStyle.Type.bodyS))
    }

    val unselectedSubtitleColor = lazy {
        TextStyleProvider.getTextColor(context = itemView.context, textStyle = LorroRen.current.textStyles.regular.resolve("subtitle", TextStyle.Type.bodyS))
    }

    /**
     * Every bind sets text, colour, typeface and size on both views, so a recycled holder keeps
     * nothing from its previous item.
     */
    fun bind(item: TimelineAdapter.Item, timezoneProvider: TimeZoneProvider) = with(binding) {
        title.text = item.title

        if (item.selected) {
            title.setTextColor(selectedTitleColor.value)
            title.typeface = selectedTitleTypeface.value
            // Size is resolved again here instead of being cached like typeface and colour.
            title.textSize = LorroRen.current.textStyles.selected.resolve("title", TextStyle.Type.headlineM).size
        } else {
            title.setTextColor(unselectedTitleColor.value)
            title.typeface = unselectedTitleTypeface.value
            title.textSize = LorroRen.current.textStyles.regular.resolve("title", TextStyle.Type.headlineM).size
        }

        // Without an endDate only the formatted start is shown. With one, the text is the start, "
        // - ", then the end, both in SHORT style for the provider's zone, which is read again on
        // each bind.
        date.text = item.startDate.formatLocalized(null, FormatStyle.SHORT, timezoneProvider.getZoneId()) + (item.endDate?.let { " - " + it.formatLocalized(null, FormatStyle.SHORT, timezoneProvider.getZoneId()) } ?: "")

        if (item.selected) {
            date.setTextColor(selectedSubtitleColor.value)
            date.typeface = selectedSubtitleTypeface.value
            date.textSize = LorroRen.current.textStyles.selected.resolve("subtitle", TextStyle.Type.bodyS).size
        } else {
            date.setTextColor(unselectedSubtitleColor.value)
            date.typeface = unselectedSubtitleTypeface.value
            date.textSize = LorroRen.current.textStyles.regular.resolve("subtitle", TextStyle.Type.bodyS).size
        }
    }

    /**
     * The color argument is used for the border in both branches. stateColors provides the fill:
     * one state colour list when selected, or resolved normal and pressed colours otherwise.
     */
    internal fun createBackground(stateColors: ColorStateTheme, color: Int, selected: Boolean): Drawable {
        val ctx = binding.root.context
        return if (selected) {
            val gradient = GradientDrawable()
            gradient.setColor(stateColors.stateColorList())
            // The stroke is 1dp, converted to pixels, drawn in the given color.
            gradient.setStroke(MathUtils.dpToPx(1f), color)
            gradient.cornerRadius = binding.root.resources.getDimension(R.dimen.card_corner_radius)
            gradient.mutate()
        } else {
            // mutate() keeps the colour changes below from altering other drawables loaded from
            // the same resource. If the resource comes back null, the cast throws.
            val normalDrawable = ctx.getDrawable(R.drawable.timeline_item_background)?.mutate() as LayerDrawable
            val normalGradient1 = normalDrawable.findDrawableByLayerId(R.id.timelineItemBorder) as GradientDrawable
            // The border layer gets two stops in color and then fades to transparent.
            normalGradient1.setColors(intArrayOf(color, color, Color.TRANSPARENT))

            val normalGradient2 = (normalDrawable.findDrawableByLayerId(R.id.timelineItemBackground) as GradientDrawable)
            normalGradient2.colors = intArrayOf(
                ColorResolver.resolveColor(ThemeProvider.getTheme(), stateColors.colorLong("normal"), stateColors.normalColorSource()),
                ColorResolver.resolveColor(ThemeProvider.getTheme(), stateColors.colorLong("normal"), stateColors.normalColorSource()),
                Color.TRANSPARENT
            )

            // A second, separately mutated copy, so the pressed colours do not overwrite the
            // normal ones.
            val pressedDrawable = ctx.getDrawable(R.drawable.timeline_item_background)?.mutate() as LayerDrawable
            val pressedGradient1 = pressedDrawable.findDrawableByLayerId(R.id.timelineItemBorder) as GradientDrawable
            pressedGradient1.setColors(intArrayOf(color, color, Color.TRANSPARENT))

            val pressedGradient2 = (pressedDrawable.findDrawableByLayerId(R.id.timelineItemBackground) as GradientDrawable)
            pressedGradient2.colors = intArrayOf(
                ColorResolver.resolveColor(ThemeProvider.getTheme(), stateColors.colorLong("pressed"), stateColors.pressedColorSource()),
                ColorResolver.resolveColor(ThemeProvider.getTheme(), stateColors.colorLong("pressed"), stateColors.pressedColorSource()),
                Color.TRANSPARENT
            )

            // Pressed layers take precedence over the normal ones
            StateListDrawable().apply {
                // A view that is neither pressed nor enabled matches no entry, so it shows no
                // background from this list.
                addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                addState(intArrayOf(android.R.attr.state_enabled), normalDrawable)
            }
        }
    }
}
