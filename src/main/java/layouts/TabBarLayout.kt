package layouts

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.allevan.lorroren.tabBar.TabBarLayoutData
import com.allevan.lorroren.tabBar.viewmodel.TabBarAction
import com.allevan.lorroren.tabBar.viewmodel.TabBarState
import com.leap.breyerfest.R
import injection.LogProvider
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import navigation.FeatureHost
import navigation.FeatureNavigationFragment
import parameters.ParamsHolder
import resolution.getOrThrow
import resolver.FeatureResolver
import viewmodels.TabBarViewModel

/**
 * The tab bar feature's layout: its tabs' titles in a bar (`tabBarItems`), the selected tab's
 * feature embedded above it (`tabBarContent`), in the tab's own feature host, where a route from the
 * tab's screen pushes its feature (back pops it). A tap on a tab dispatches its action.
 */
class TabBarLayout() : Fragment(R.layout.tab_bar_layout), FeatureHost<TabBarLayout> {

    constructor(data: TabBarLayoutData) : this() {
        arguments = bundleOf(DATA to Json.encodeToString(TabBarLayoutData.serializer(), data))
    }

    private val data: TabBarLayoutData by lazy {
        Json.decodeFromString(TabBarLayoutData.serializer(), requireArguments().getString(DATA)!!)
    }

    // TabBarAssembly binds the view model as a ViewModel qualified by its class; it starts with no tab selected.
    private val viewModel: TabBarViewModel by lazy {
        LogProvider.locator().resolve(ViewModel::class, TabBarViewModel::class.java, ParamsHolder(TabBarState(-1, emptyList())))
            .getOrThrow() as TabBarViewModel
    }

    private var shownIndex = -1

    override fun getContainerId(): Int = R.id.tabBarContent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bar = view.findViewById<LinearLayout>(R.id.tabBarItems)!!
        shownIndex = -1
        if (viewModel.state.value.itemStates.isEmpty()) viewModel.dispatch(TabBarAction.LoadInitialTabData(data))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(bar, it) }
        }
    }

    private fun render(bar: LinearLayout, state: TabBarState) {
        bar.removeAllViews()
        state.itemStates.forEach { item ->
            val tab = TextView(requireContext()).apply {
                text = item.text
                gravity = Gravity.CENTER
                isSelected = item.isSelected
                setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { viewModel.dispatch(item.onClickAction) }
            }
            bar.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        val index = state.selectedIndex
        val feature = data.items.getOrNull(index)?.feature
        if (index == shownIndex || feature == null) return
        shownIndex = index
        val resolver: FeatureResolver = LogProvider.locator().resolve(FeatureResolver::class, Unit, ParamsHolder()).getOrThrow()
        val host = FeatureNavigationFragment()
        pushNamedFeature("tab$index", host)
        host.presentNamedWhenReady(null, resolver.resolve(feature))
    }

    private companion object {
        const val DATA = "tabBarLayoutData"
    }
}
