package color

import android.content.res.ColorStateList
import app.presentation.ColorResolver
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorNode
import q0.p_2
import u.n_2

/**
 * [ColorNode] that resolves its normal, pressed and selected colors.
 *
 * This way it can be used as `ColorStateList` provider.
 *
 * @param path parent node
 * @param stateKind `0` for a normal/pressed list, any other value for a normal/selected list
 */
internal abstract class ColorStateTheme(
    path: ColorNode?,
    val stateKind: Int
) : ColorNode(path) {

    open fun normalColor(): Int {
        return ColorResolver.resolveColor(jq.a_2.d(), nodePath("normal"),
            normalColorSource())
    }

    abstract fun normalColorSource(): Color
    abstract fun normalColorProvider(): () -> Any?
    open fun normalColorLong(qualifier: p_2?): Long =
        composeColor("normal", normalColorProvider(), qualifier)

    abstract fun pressedColorSource(): Color
    /** [resolveColor] with the Java lambdas' [composer] for the [state]'s colour: its packed value. */
    fun composeColor(state: String, provider: () -> Any?, composer: p_2?): Long = resolveColor(state, { provider() as Color }, composer!!)
    fun colorLong(state: String): ArrayList<String> = nodePath(state)

    open fun selectedColor(): Int {
        return ColorResolver.resolveColor(jq.a_2.d(), nodePath("selected"),
            selectedColorSource())
    }

    abstract fun selectedColorSource(): Color
    abstract fun selectedColorProvider(): () -> Any?
    open fun selectedColorLong(qualifier: p_2?): Long =
        composeColor("selected", selectedColorProvider(), qualifier)

    /**
     * A stateKind of 0 gives a pressed/unpressed list. Any other value builds a normal/selected
     * list through n_2.c.
     */
    open fun stateColorList(): ColorStateList {
        return when (stateKind) {
            0 -> {
                // Both colors are resolved here directly, not through normalColor(), so an
                // override of normalColor() does not change this list.
                val colors = intArrayOf(
                    ColorResolver.resolveColor(jq.a_2.d(), nodePath("normal"), normalColorSource()),
                    ColorResolver.resolveColor(jq.a_2.d(), nodePath("pressed"), pressedColorSource())
                )

                // Each state entry lines up by index with colors: entry 0 (not pressed) takes the
                // normal color and entry 1 (pressed) takes the pressed color.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_pressed)
                )

                ColorStateList(states, colors)
            }
            else -> {
                n_2.c(
                    normalColor(),
                    selectedColor()
                )
            }
        }
    }

    abstract fun dimensionSource(): yr.a_2<*>
}
