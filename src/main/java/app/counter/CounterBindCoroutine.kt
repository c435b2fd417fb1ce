/*
 * Binds a counter's value to the title widget's text view. The count is read on the calling
 * context; then, on the main thread, the headline style is applied, and the label and background
 * colors come from a zero or non-zero palette with default fallbacks.
 */
package app.counter

import colorresolution.resolveColor
import com.allevan.lorroren.color.ColorSet
import com.allevan.lorroren.color.Colors
import com.allevan.lorroren.counter.Counter
import com.allevan.lorroren.textstyle.subsystem.DefaultTextStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import servicelocator.serviceScope
import textstyles.TextStyles
import textstyling.applyTextStyle

internal suspend fun TitleCounterWidgetLayout.bindCounter(
    counter: Counter<*>?,
    textStyleContainer: TextStyles.TitleCounterWidget,
    textColorScheme: Colors.TitleCounterWidget,
) {
    val materialTextView = binding.counterText
    // A null counter leaves the view as it was.
    if (counter == null) return

    val count = counter.count()

    // Views must be changed on the Android main thread, so all mutation happens inside this block.
    withContext(Dispatchers.Main) {
        materialTextView.apply {
            applyTextStyle(this, textStyleContainer.resolve("counter", DefaultTextStyle.Type.headlineM))

            // Only exactly zero takes the zero palette, so 0 falls back to surface.muted for the
            // background, while 5 or -1 use the nonZero palette with accent.primary.
            if (count == 0) {
                setTextColor(
                    resolveColor(
                        serviceScope(),
                        textColorScheme.counter.zero.colorsFor("label"),
                        ColorSet.defaultColors().text.primary,
                    ),
                )
                background.setTint(
                    resolveColor(
                        serviceScope(),
                        textColorScheme.counter.zero.colorsFor("background"),
                        ColorSet.defaultColors().surface.muted,
                    ),
                )
            } else {
                setTextColor(
                    resolveColor(
                        serviceScope(),
                        textColorScheme.counter.nonZero.colorsFor("label"),
                        ColorSet.defaultColors().text.primary,
                    ),
                )
                background.setTint(
                    resolveColor(
                        serviceScope(),
                        textColorScheme.counter.nonZero.colorsFor("background"),
                        ColorSet.defaultColors().accent.primary,
                    ),
                )
            }
            // A count of 5 shows as "5".
            text = count.toString()
        }
    }
}
