package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.navigation.RouteController
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.search.SearchLayoutData
import com.allevan.lorroren.search.logic.SearchEntry
import injection.LogProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import resolution.getOrThrow
import searchproviders.SearchProvider
import v4.FeatureLayout

/**
 * The search screen: a query field; each query searches the layout data's providers (bound in the container under
 * their keys) and lists the entries found (title, subtitle); a tap opens the entry's route link (a route as JSON).
 */
class SearchScreen(val layoutData: SearchLayoutData) : FeatureLayout() {

    private var searching: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            addView(TextView(context).apply { text = layoutData.analytics.screenName })
            addView(EditText(context).apply { doAfterTextChanged { search(it.toString(), rows) } })
            addView(rows)
        }

    private fun search(query: String, rows: LinearLayout) {
        searching?.cancel()
        searching = viewLifecycleOwner.lifecycleScope.launch {
            val found = if (query.isBlank()) emptyList() else layoutData.entries.flatMap { info ->
                (LogProvider.locator().resolve(SearchProvider::class, info.key, ParamsHolder()).getOrThrow() as SearchProvider).search(query)
            }
            rows.removeAllViews()
            found.filterIsInstance<SearchEntry.ViewData.TitleSubtitle>().forEach { entry ->
                val open = View.OnClickListener { open(entry) }
                listOfNotNull(entry.title, entry.subtitle).forEach {
                    rows.addView(TextView(requireContext()).apply { text = it; setOnClickListener(open) })
                }
            }
        }
    }

    private fun open(entry: SearchEntry.ViewData) {
        val route = Json.decodeFromString(Route.serializer(), entry.routeLink)
        KoinJavaComponent.get<RouteController>(RouteController::class.java).navigate(route, this)
    }

    companion object {
        /** The screen's name among the app's screens. */
        val id: String = SearchScreen::class.java.name
    }
}
