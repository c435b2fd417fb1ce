/*
 * Binds a Compose view and watches for the user leaving a signed-in publication. The view's
 * content opens a UI scope and runs DraftsEnabledEffect only when a draft content availability
 * value is provided. Separately, a coroutine in the given scope combines the publication id flow
 * with the root view state. It compares each pair against the publication id last stored in
 * preferences, shows an alert when a stored id has become null, and then stores the current id.
 */
package app.overlay

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleCoroutineScope
import app.navigation.RouteController
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.rootview.RootViewHolder
import config.AppConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import prefs.Preferences
import routing.Navigator
import settings.SettingsRepository
import translation.Translator

internal class ConcreteAppOverlay(
    private val appConfig: AppConfig,
    private val settingsRepository: SettingsRepository,
    private val dialogManager: RouteController,
    private val stringResolver: Translator,
    private val navigator: Navigator,
    private val preferences: Preferences
): LazyIndexing {
    override fun bind(view: ComposeView, lifecycleOwner: LifecycleCoroutineScope) {

        view.setContent {
            UiScope(scopeKey = BaseDependencyIndex::class) {
                BaseCompositionLocalIndex.DraftContentAvailabilityProvider.current?.let { draftContentAvailability ->
                    DraftsEnabledEffect(draftContentAvailability)
                }
            }
        }

        // collectLatest drops an unfinished handling when a newer pair arrives, and pairs are
        // ignored while the root view state is null, so nothing is stored before it exists.
        lifecycleOwner.launch {
            settingsRepository.publicationIdFlow().combine(RootViewHolder.state) { publication, app ->
                publication to app
            }.collectLatest { (publication, app) ->
                if (app == null) return@collectLatest

                val signedInPublication = storage.preferences(preferences.store).draftSignedInPublicationId.get()

                // The user was signed in to a publication before and no longer is
                if (publication == null && publication != signedInPublication) {
                    dialogManager.showAlert(
                        title = nr_2.d(stringResolver, "lorroRen.toggle_draft_content.signed_out.title"),
                        message = nr_2.d(stringResolver, "lorroRen.toggle_draft_content.signed_out.message"),
                        positiveLabel = nr_2.d(stringResolver, "common.ok")
                    )
                }

                // Stored after the check on every handled pair, null included, so after one alert
                // the stored id is null and later null emissions no longer differ from it.
                storage.preferences(preferences.store).draftSignedInPublicationId.set(publication)
            }
        }
    }

}
