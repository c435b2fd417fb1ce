/*
 * Draws the bottom part of the onboarding action card: a full-width action button and an optional
 * skip row, styled from mainActionCardColors and mainActionCardTextStyles. Each part is omitted
 * when its text is null. While isLoading is true, the button is disabled and shows a spinner in
 * place of its label, and the skip row is not drawn. The caller owns the loading state and only
 * receives the taps through onAction and onSkip.
 */
package onboarding.maincard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.localization.LocalLocalizer
import app.textstyle.mainActionCardTextStyles
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.color.mainActionCardColors
import com.allevan.lorroren.textstyle.subsystem.TextStyleSpec
import com.leap.breyerfest.R

@Composable
internal fun ActionCard(
    actionText: String?,
    onAction: () -> Unit,
    skipText: String?,
    onSkip: () -> Unit,
    isLoading: Boolean,
) {
    val colors = mainActionCardColors
    val textStyles = mainActionCardTextStyles
    Column(
        modifier = Modifier
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 18.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (actionText != null) {
            // The button is greyed out while an action is running
            val backgroundColor = if (isLoading) {
                Color(0xFFC2C2C2)
            } else {
                // When not loading, the colour comes from the card node's "background" entry.
                colors.card.node.color("background") { null }
            }
            Button(
                onClick = { onAction() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(color = colors.card.foreground())
                } else {
                    Text(text = actionText, color = colors.card.foreground())
                }
            }
        }
        // During loading the skip row is removed entirely rather than disabled.
        if (skipText != null && !isLoading) {
            Row(
                modifier = Modifier
                    .clickable { onSkip() }
                    .padding(top = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = nr_2.d(LocalLocalizer.current, skipText),
                    color = colors.card.foreground(),
                    style = textStyles.node.style("skip", TextStyleSpec.Base.headlineL),
                )
                Icon(
                    painter = painterResource(R.drawable.ic_skip),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                    tint = colors.card.foreground(),
                )
            }
        }
    }
}
