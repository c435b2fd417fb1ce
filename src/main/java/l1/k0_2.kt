package l1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * The shrinker's name for Compose's linear gradient: [colors] at their [stops] (evenly spaced without), from [start] to [end] (offsets packed
 * as two floats each, an infinite one the drawn area's edge); it draws the library's own.
 */
class k0_2(colors: List<t_2>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val brush = (if (stops == null) Brush.linearGradient(colors.map { Color(it.a.toULong()) }, offset(start), offset(end)) else Brush.linearGradient(
        *stops.zip(colors) { stop, color -> stop to Color(color.a.toULong()) }.toTypedArray(),
        start = offset(start),
        end = offset(end),
    )) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
