@file:JvmName("StepIndicators")

package app.ui.draw

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An onboarding's steps side by side, one segment each ([ParamsRenderer]: [IndicatorSegment]), the current one ([currentStep], from 0) in [selectedColor]. */
@Composable
fun StepIndicator(stepCount: Int, currentStep: Int, selectedColor: Long, normalColor: Long, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (step in 0 until stepCount) {
            ParamsRenderer(step, currentStep, selectedColor, normalColor, Modifier.weight(1f).fillMaxHeight(), 0).q(currentComposer, 0)
        }
    }
}
