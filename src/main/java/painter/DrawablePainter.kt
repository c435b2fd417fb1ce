package painter

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

/** A painter of [drawable], drawn once at its intrinsic size. */
fun drawablePainter(drawable: Drawable): Painter = BitmapPainter(drawable.toBitmap().asImageBitmap())
