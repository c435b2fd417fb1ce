package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.onboarding.di.OnboardingDiItem
import app.ui.draw.StepIndicator
import com.allevan.lorroren.color.ColorProvider

/** The card's onboarding item: the onboarding's step indicator, when it has more than one step. */
@Composable
internal fun OnboardingTipCard(item: OnboardingDiItem) {
    if (item.stepCount > 1) {
        StepIndicator(
            item.stepCount,
            item.currentStep,
            ColorProvider(colorId = "indicatorSelected") { Color.Black }.value.toLong(),
            ColorProvider(colorId = "indicatorNormal") { Color.LightGray }.value.toLong(),
            Modifier.fillMaxWidth().height(4.dp),
        )
    }
}
