package onboarding.maincard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.localization.LocalLocalizer
import com.allevan.lorroren.onboarding.maincard.MainActionCardDataActionButton
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData
import translation.Translator

/**
 * The main card's button (its action, to [onClick]) and skip row (no action: [onClick] with none), [isLoading] while
 * an action runs; in the app's translator and the content's text styles.
 */
@Composable
internal fun MainActionCardPrimaryAction(
    layoutData: MainActionCardLayoutData,
    isLoading: Boolean,
    onClick: (MainActionCardDataActionButton.Action?) -> Unit,
) {
    CompositionLocalProvider(LocalLocalizer provides jq.LogProvider.require().get<Translator>()) {
        compose.ContentTextStyles {
            ActionCard(
                actionText = layoutData.actionButton?.title,
                onAction = { onClick(layoutData.actionButton?.action) },
                skipText = layoutData.skipTitle,
                onSkip = { onClick(null) },
                isLoading = isLoading,
            )
        }
    }
}
