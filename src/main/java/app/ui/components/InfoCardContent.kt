/*
 * Renders an onboarding interests screen in Jetpack Compose, exposed as static functions so Java
 * code can call them. InfoCard lays out a scrolling column with a centered title, an optional HTML
 * subtitle and a wrapping row of interest chips, followed by a bottom card that receives
 * onNextClick. ActionButton draws one chip, styled from its interest's selected flag, and reports
 * taps through onTagSelected. State is owned by the caller, who must supply a new InterestsState
 * for any change to appear.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.onboarding.di.OnboardingDiItem
import app.serialization.InterestState
import app.serialization.InterestsState
import app.textstyle.TextStyleProvider
import com.allevan.lorroren.color.ColorProvider
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken
import styles.TextStyles

/** The interests card ([InfoCard]) and its chips ([ActionButton]); the Java lambdas call them and draw their insides. */
internal object InfoCardContent {
/**
 * Colors depend only on the selected flag, so background and border switch together: a chip with
 * selected = true uses the selected variant of both.
 */
@JvmStatic
@Composable
fun ActionButton(
    interest: InterestState,
    onTagSelected: yr.p_2<String, Boolean, Unit>,
) {
    val chipColors = ColorProvider.item
    // The Int argument of RoundedCornerShape is a percentage of the shape's size, so the corners
    // scale with the chip's height rather than using a fixed dp radius.
    val shape = RoundedCornerShape(24)
    val background = if (interest.selected) {
        chipColors.background.selected()
    } else {
        chipColors.background.normal()
    }
    val border = BorderStroke(
        width = 1.dp,
        color = if (interest.selected) chipColors.border.selected() else chipColors.border.normal(),
    )
    // The callback gets the current state (ItemSelectedAction), and the caller flips it.
    // The chip never changes itself; it only looks different once the caller passes in an
    // updated `InterestState`.
    Card(
        onClick = {
            ItemSelectedAction(onTagSelected, interest).a()
        },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = background),
        border = border,
    ) {
        // The chip's contents are drawn inside the Card's column scope, passed as `this`, with the
        // active composer.
        ItemChip(interest, chipColors, TextStyles.interestsCard.item).j(this, currentComposer, 0)
    }
}

/** A chip's semantics ([ItemChip]): selected as its interest is. */
@JvmStatic
fun selectedSemantics(interest: InterestState): yr.l_2<SemanticsPropertyReceiver, Unit> =
    yr.l_2 { receiver -> receiver.selected = interest.selected }

/**
 * The opt-in is needed because FlowRow is an ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@JvmStatic
@Composable
fun InfoCard(
    interestsState: InterestsState,
    onTagSelected: yr.p_2<String, Boolean, Unit>,
    onNextClick: yr.a_2<Unit>,
    onboardingItem: OnboardingDiItem?,
) {
    val colors = ColorProvider
    val textStyles = TextStyleProvider
    Column(
        modifier = Modifier
            .background(colors.background(0))
    ) {
        // The weight takes whatever height is left after the bottom card is measured, which keeps
        // that card pinned to the bottom while long content scrolls above it. The padding comes
        // after verticalScroll, so it scrolls with the content instead of staying fixed.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(24.dp, 64.dp, 24.dp, 32.dp)
                .weight(1f),
        ) {
            val title = interestsState.title
            val subtitle = interestsState.subtitle
            val titleColor = colors(colorId = "title") {
                Color.Black
            }
            val titleStyle = textStyles(textStyleId = "title", TextStyleToken.Base.titleXL)

            // The heading() semantics let accessibility services jump to the title as a heading.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { heading() },
                color = titleColor,
                textAlign = TextAlign.Center,
                style = titleStyle,
            )
            // With a null subtitle, both the text and its 24.dp spacer are skipped, so the chips
            // sit 40.dp below the title.
            if (subtitle != null) {
                Spacer(Modifier.height(24.dp))
                // Subtitle is delivered as HTML markup
                val subtitleText = AnnotatedString.fromHtml(subtitle)
                val subtitleColor = colors(colorId = "subtitle") {
                    Color.Black
                }
                val subtitleStyle = textStyles(textStyleId = "subtitle", TextStyleToken.Base.bodyL)
                Text(
                    text = subtitleText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = subtitleColor,
                    textAlign = TextAlign.Center,
                    style = subtitleStyle,
                )
            }

            Spacer(Modifier.height(40.dp))

            // Chips wrap to a new line when a row is full, with 12.dp between chips and 16.dp
            // between lines, and each line is centered horizontally.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                TagFlowRow(interestsState, onTagSelected).j(this, currentComposer, 0)
            }
        }

        // Without an onboardingItem, this card is flat and square-cornered and shares
        // background(0) with the screen, so it blends in. With one, its top corners round to 10.dp
        // and it gets 4.dp of elevation.
        Card(
            shape = if (onboardingItem == null) {
                RoundedCornerShape(0)
            } else {
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            },
            colors = CardDefaults.cardColors(containerColor = ColorProvider.background(0)),
            elevation = CardDefaults.cardElevation(
                defaultElevation = if (onboardingItem == null) 0.dp else 4.dp,
            ),
        ) {
            // The activity area gets the optional onboardingItem, onNextClick, the whole
            // interestsState and the interests-card text styles, and is drawn inside the card's
            // column scope.
            ActivityCard(onboardingItem, colors, onNextClick, interestsState, TextStyles.interestsCard).j(this, currentComposer, 0)
        }
    }
}
}
