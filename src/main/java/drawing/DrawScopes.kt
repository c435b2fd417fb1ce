package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Compose's DrawScope calls as the Java lambdas make them (colours and sizes packed as Compose packs them). */
object DrawScopes {
    /** The colour of the packed [argb] (sRGB), packed as Compose's Color. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb.toInt()).value.toLong()

    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, size: Long) =
        scope.drawRect(Color(color.toULong()), size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))

    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float) = scope.drawCircle(Color(color.toULong()), radius)

    @JvmStatic
    fun size(scope: DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    /** A tint of the packed [color] (blend mode 5, SrcIn, as the icons are tinted). */
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}
