package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A rectangle with corners of [radius] dp. */
fun CornerRadiusShape(radius: Int): Shape = RoundedCornerShape(radius.dp)
