/*
 * Draws one activity row: an optional round thumbnail, a title with an optional subtitle taking
 * the free width, and an optional trailing favorite icon. Tapping the row calls onAction, while
 * tapping the icon calls trailing instead. Colors and text styles are looked up by key, each with
 * a fallback.
 */
package app.list.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.allevan.lorroren.color.ColorSystem
import com.allevan.lorroren.textstyle.subsystem.TextStyleAttribute
import com.leap.breyerfest.R
import common.pressable
import common.rememberImagePainter
import lorroren.list.ListItem.ActivityItem
import theme.InterfaceKitTheme

@Composable
internal fun ListItem(
    itemData: ActivityItem,
    displayImages: Boolean,
    onAction: (ActivityItem) -> Unit,
    trailing: (ActivityItem) -> Unit,
    modifier: Modifier,
) {
    // Shared by pressable and clickable so both see the same press interactions; remember keeps
    // one instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val detailsColors = ColorSystem.list.details
    val colors = detailsColors.listItem
    val textStyles = InterfaceKitTheme.textStyles

    // The row is at least 92dp tall and grows if the text needs more. Clicks are attached before
    // padding, so taps in the horizontal margins count too. Indication is null, so no default
    // ripple is drawn.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 92.dp)
            .pressable(interactionSource = interactionSource, pressableColor = colors.pressable)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onAction(itemData) },
            )
            .padding(horizontal = dimensionResource(R.dimen.horizontal_margin)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With images off no space is kept, so the text starts at the margin.
        if (displayImages) {
            // The 12dp end padding comes before size, clip and border, so it spaces the text and
            // stays outside the 50dp circle; Crop fills the circle without stretching.
            Image(
                painter = rememberImagePainter(itemData.image),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(50.dp)
                    .clip(CircleShape)
                    .border(border = BorderStroke(1.dp, colors.image.color("stroke") { Color.LightGray })),
                contentScale = ContentScale.Crop,
            )
        }

        // Weight 1 gives the text all the width left by the image and icon, keeping the icon at
        // the end.
        Column(modifier = Modifier.weight(weight = 1.0f)) {
            Text(
                text = itemData.title,
                color = colors.color("title") { Color.Black },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyles.subsystem.style("title", TextStyleAttribute.Style.headlineM),
            )
            // Without a subtitle the row holds only the title, up to two lines.
            itemData.subtitle?.let { value: String ->
                Text(
                    text = value,
                    color = colors.color("subtitle") { Color.DarkGray },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyles.subsystem.style("subtitle", TextStyleAttribute.Style.headlineS),
                )
            }
        }

        // Padding precedes size and clickable, so only the 28dp icon reacts and calls trailing;
        // taps on its 8dp padding reach the row and call onAction.
        itemData.favoriteIcon?.let { value: String ->
            Icon(
                painter = rememberImagePainter(value),
                contentDescription = itemData.favoriteDescription,
                tint = colors.color("favoriteIcon") { Color.Black },
                modifier = Modifier
                    .padding(8.dp)
                    .size(28.dp)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = { trailing(itemData) },
                    ),
            )
        }
    }
}
