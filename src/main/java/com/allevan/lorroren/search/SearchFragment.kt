/*
 * Builds its layout in code: a title from the analytics screen name, a query field, an image for
 * empty results and a RecyclerView fed by SearchEntryAdapter. The layout data travels as JSON in
 * the arguments and is decoded lazily. Every text change cancels the running search and launches a
 * new one in the view lifecycle scope. That search queries the providers and submits the combined
 * entries to the adapter. Tapping an entry decodes its route link and navigates with this fragment
 * as the screen.
 */
package com.allevan.lorroren.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.RouteController
import app.ui.views.loadImage
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.search.logic.SearchEntry
import injection.LogProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.java.KoinJavaComponent
import parameters.ParamsHolder
import resolution.getOrThrow
import search2.SearchEntryAdapter
import searchproviders.SearchProvider
import v4.FeatureLayout

/**
 * The search screen: its name, a query field and the entries found (SearchEntryAdapter, images shown with
 * `displayImages`); each query searches the layout data's providers (each bound in the container under its key), the
 * layout data's `emptySearchImage` shown in their place while it finds nothing;
 * a tap on an entry opens its route link (a route as JSON) through the RouteController.
 */
class SearchFragment() : FeatureLayout() {

    constructor(layoutData: SearchLayoutData) : this() {
        arguments = bundleOf(LAYOUT_DATA to Json.encodeToString(SearchLayoutData.serializer(), layoutData))
    }

    private val layoutData by lazy {
        Json.decodeFromString(SearchLayoutData.serializer(), requireArguments().getString(LAYOUT_DATA)!!)
    }

    val routeController by lazy { KoinJavaComponent.get<RouteController>(RouteController::class.java) }

    /**
     * Holds the search for the latest query. It is cancelled before the next one starts, so an
     * older, slower search cannot overwrite newer results.
     */
    private var searching: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = SearchEntryAdapter(layoutData.displayImages, ::open, lifecycleScope)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Hidden until a search finds nothing. Its content description is the same image
            // string that is loaded into it.
            val empty = ImageView(context).apply { contentDescription = layoutData.emptySearchImage; isVisible = false; loadImage(layoutData.emptySearchImage, lifecycleScope) }
            addView(TextView(context).apply { text = layoutData.analytics.screenName })
            addView(EditText(context).apply { doAfterTextChanged { search(it.toString(), adapter, empty) } })
            addView(empty, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private fun search(query: String, adapter: SearchEntryAdapter, empty: ImageView) {
        searching?.cancel()
        searching = viewLifecycleOwner.lifecycleScope.launch {
            // A blank query skips the providers and clears the list. The providers are resolved by
            // key on every search and queried one after another, and their results are joined in
            // the order of layoutData.entries. A failed resolution throws through getOrThrow.
            val entries = if (query.isBlank()) emptyList() else layoutData.entries.flatMap { info ->
                (LogProvider.locator().resolve(SearchProvider::class, info.key, ParamsHolder()).getOrThrow() as SearchProvider).search(query)
            }
            adapter.submitList(entries)
            // Example: the query "ab" with no results shows the image. A blank query hides it even
            // though the list is empty.
            empty.isVisible = query.isNotBlank() && entries.isEmpty()
        }
    }

    private fun open(entry: SearchEntry.ViewData) {
        // Without a context the fragment is detached, so the tap is ignored.
        if (context != null) {
            routeController.navigate(Json.decodeFromString(Route.serializer(), entry.routeLink), this)
        }
    }

    companion object {
        private const val LAYOUT_DATA = "layoutData"

        /** The screen's name among the app's screens. */
        val id: String = SearchFragment::class.java.name
    }
}
