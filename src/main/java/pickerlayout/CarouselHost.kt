package pickerlayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import app.core.LocalStorage
import app.serialization.InterestState
import app.serialization.InterestsState
import app.ui.components.InfoCardContent
import com.allevan.lorroren.interests.InterestsLayoutData
import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import interests.CloseInterestsAction
import interests.SelectInterestAction
import interests.UnselectInterestAction
import onboardinghost.OnboardingActionHost
import storage.preferences
import tracking.track
import translation.Translator
import v4.FeatureLayout

/**
 * The interests picker (its onboarding page, the interests feature's screen): the first commit's card
 * ([InfoCardContent.InfoCard], its chips and button drawn by its Java lambdas) with the page's
 * title and subtitle, a chip for each interest the interests configuration offers (the user's picks selected) and the
 * button. A chip's tap picks or drops its interest (kept in the local storage's preferences, where the lists and the
 * interest conditions read them) and tracks it; the button tracks the picks and goes on with the onboarding showing it.
 */
internal class CarouselHost(val layoutData: InterestsLayoutData) : FeatureLayout(), OnboardingActionHost {
    private val environment get() = jq.LogProvider.require()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            val picks = preferences(environment.get<LocalStorage>()).interests
            val interests = environment.get<InterestsConfigurationHolder>().configuration.value?.interests.orEmpty()
            val screenName = layoutData.analytics.screenName
            val progress = actionHandler()?.progress()
            setContent { compose.ContentTextStyles {
                var picked by remember { mutableStateOf(picks.get()) }
                InfoCardContent.InfoCard(
                    InterestsState(
                        layoutData.title,
                        layoutData.subtitle,
                        context.getString(android.R.string.ok),
                        interests.map { InterestState(it.id, it.name, it.id in picked) },
                    ),
                    yr.p_2 { id, wasSelected ->
                        val selected = !wasSelected
                        val name = interests.first { it.id == id }.name
                        picked = if (selected) picked + id else picked - id
                        picks.set(picked)
                        environment.track(if (selected) SelectInterestAction(name, id, screenName) else UnselectInterestAction(name, id, screenName))
                    },
                    yr.a_2 {
                        environment.track(CloseInterestsAction(environment.get<Translator>(), ArrayList(picked), screenName))
                        actionHandler()?.proceed("close", true)
                    },
                    progress,
                )
            } }
        }
}
