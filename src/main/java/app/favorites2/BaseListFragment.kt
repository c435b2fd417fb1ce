/*
 * Base screen that shows a list built by the view model from the component's list source, along
 * with a filtering bar, an optional search button and an empty page for the favourites filter.
 * onCreate restores a saved filtering mode from the bundle. onViewCreated sets up the toolbar
 * button and the recycler view, then collects item lists and filtering changes. Each item list
 * updates the adapter, the empty page and the filters, and the bar itself is set up only on the
 * first one. onSaveInstanceState writes the handler's mode and filtering info back under the same
 * key.
 */
package app.favorites2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import app.analytics.trackScreen
import entity.SerializableEntity as BundleSerializable
import app.bundle.putSavedFiltering
import app.di.serviceLocator
import app.di3.ListComponent
import translation.Translator
import app.navigation.RouteController
import app.redirection.BaseListInterface
import screenparams.ScreenParameterProvider
import app.ui.fragment.BaseOnboardingPageFragment
import app.ui.fragment.launchOnLifecycle
import app.ui.list.BaseViewHolder
import app.ui.text.applyTextStyle
import app.ui.toolbar.StandardToolbarConfig
import app.ui.toolbar.ToolbarConfig
import app.ui.widget.WidgetSpacing
import app.overlay.WidgetSpacingDecoration
import app.ui.widget.loadImage
import app.ui.widget.viewBinding
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.databinding.BaseListFragmentBinding
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarActions
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarItem
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBarStyle
import com.allevan.lorroren.lists.ListViewModel
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.textstyle.subsystem.TopBarTextStyles
import com.allevan.lorroren.ui.views.navigationcontrols.KibaToolbar
import com.leap.breyerfest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Subclasses supply the view model, adapter, styles and title through the abstract members and
 * setupView; the lifecycle callbacks are final, so this order of setup cannot be changed per
 * screen.
 */
abstract class BaseListFragment<T : ListComponent<T>>(component: T) : BaseOnboardingPageFragment<T>(component),
    BaseListInterface {
    abstract val viewModel: ListViewModel<*>
    /**
     * Set in onCreate from the saved bundle and applied at the end of onViewCreated; it is null
     * when nothing was saved.
     */
    var savedFiltering: ListViewModel.SavedFiltering? = null

    val strings: Translator by serviceLocator().inject()

    private val routeController: RouteController by serviceLocator().inject()

    final override val binding: BaseListFragmentBinding by viewBinding(BaseListFragmentBinding::inflate)

    abstract val textStyleConfig: TopBarTextStyles
    abstract val colorConfig: TopBarColors
    abstract val layoutProvider: ScreenParameterProvider
    abstract val backgroundColor: Int
    abstract val widgetSpacing: WidgetSpacing
    abstract val emptyPageTextStyles: EmptyPageTextStyles
    abstract val emptyPageColors: EmptyPageColors
    abstract val filteringBarActions: FilteringBarActions
    abstract val filteringBarStyle: FilteringBarStyle
    abstract val adapter: ListAdapter<*, BaseViewHolder>
    abstract val defaultTitle: String

    abstract fun setupView()

    /**
     * The linked map keeps insertion order, DEFAULT then MY_FAVORITES; the favourites value is
     * null when the component has no favoriteConfig.
     */
    fun buildModeMap() = linkedMapOf(
        FilteringHandler.Mode.DEFAULT to component.defaultFiltering,
        FilteringHandler.Mode.MY_FAVORITES to component.favoriteConfig?.filtering,
    )

    @Suppress("LongMethod")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The search button is added only when the component defines a search; its route JSON is
        // decoded on each tap, not up front.
        component.search?.let { search ->
            val drawable = requireContext().getDrawable(R.drawable.ic_search)
            binding.baseListToolbar.setupButton(
                null,
                null,
                drawable,
                0,
                KibaToolbar.Position.RIGHT,
                false,
                strings.translate("common.search"),
            ) { routeController.navigate(Json.decodeFromString(Route.serializer(), search.onTapRouteLink), this) }
        }

        // Runs after the toolbar button is added and before the adapter is attached.
        setupView()

        binding.root.setBackgroundColor(backgroundColor)

        binding.baseListRecyclerView.apply {
            adapter = this@BaseListFragment.adapter
            // With no item animator, each submitted list replaces rows without change animations.
            itemAnimator = null
            addItemDecoration(WidgetSpacingDecoration(widgetSpacing))
        }

        // Each new emission cancels the handling of the previous one through collectLatest, while
        // flowOn moves only the list building onto the IO dispatcher.
        viewLifecycleOwner.launchOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.buildItems(component.listSource).flowOn(Dispatchers.IO).collectLatest { items ->
                @Suppress("UNCHECKED_CAST")
                (adapter as ListAdapter<Any?, BaseViewHolder>).submitList(items)

                // The empty page is only shown when the favourites filter yields nothing.
                val emptyViewDisplayCondition =
                    items.isEmpty() && viewModel.filteringHandler.mode() == FilteringHandler.Mode.MY_FAVORITES

                val emptyPageContent = component.favoriteConfig?.emptyPage

                // Without an emptyPage config, neither the empty view nor the recycler visibility
                // is touched here.
                emptyPageContent?.let { item ->
                    with(binding) {
                        val emptyViewSubtitle = baseListEmptyViewSubtitle
                        val emptyViewTitle = baseListEmptyViewTitle

                        // The two views are shown in turn: a filtered-out favourites list hides
                        // the recycler and shows the empty view, and any other result does the
                        // reverse.
                        baseListEmptyView.isVisible = emptyViewDisplayCondition
                        baseListRecyclerView.isVisible = !emptyViewDisplayCondition
                        baseListEmptyViewImage.loadImage(
                            item.image,
                            viewLifecycleOwner.lifecycleScope,
                            null,
                        )

                        emptyViewTitle.apply {
                            text = nr_2.d(strings, item.title)
                            setTextColor(emptyPageColors.title)
                            applyTextStyle(emptyPageTextStyles.title)
                        }

                        emptyViewSubtitle.apply {
                            text = nr_2.d(strings, item.subtitle)
                            setTextColor(emptyPageColors.subtitle)
                            applyTextStyle(emptyPageTextStyles.subtitle)
                        }
                    }
                }

                val filteringBar = binding.baseListFilteringBar
                // The filtering bar is configured only once.
                if (!filteringBar.isSetUp) {
                    // The toolbar elevation is cleared and the bar is framed by top and bottom
                    // borders drawn in the bar's border color.
                    binding.baseListToolbar.elevation = 0f

                    binding.baseListFilteringBarBorderTop.run {
                        isVisible = true
                        setBackgroundColor(filteringBarStyle.borderColor)
                    }

                    binding.baseListFilteringBarBorderBottom.run {
                        isVisible = true
                        setBackgroundColor(
                            filteringBarStyle.borderColor,
                        )
                    }

                    filteringBar.isVisible = true
                    filteringBar.setup(
                        filteringBarStyle,
                        filteringBarActions,
                        false,
                        viewLifecycleOwner.lifecycleScope,
                    )

                    component.favoriteConfig?.let { config ->
                        val activeOnLoad = config.activeOnLoad
                        val tapSection = config.filteringButton
                        if (tapSection != null) {
                            val unselectedButton = tapSection.unselected
                            val unselectedButtonContent = FilteringBarItem.Button.Content(
                                unselectedButton.title,
                                unselectedButton.icon,
                                unselectedButton.backgroundColor,
                            )

                            val selectedButton = tapSection.selected
                            val selectedButtonContent = FilteringBarItem.Button.Content(
                                selectedButton.title,
                                selectedButton.icon,
                                selectedButton.backgroundColor,
                            )

                            val filteringHandler = viewModel.filteringHandler
                            // A SavedFiltering is built here only to read its mode, which is the
                            // handler's current mode.
                            val currentMode = ListViewModel.SavedFiltering(
                                filteringHandler.mode(),
                                filteringHandler.filteringInfo(),
                            ).mode

                            // The button starts selected if favourites are already active or
                            // activeOnLoad is set. For example, DEFAULT mode with activeOnLoad
                            // false gives false.
                            val enabled = currentMode == FilteringHandler.Mode.MY_FAVORITES || activeOnLoad

                            filteringBar.setFilteringButton(
                                unselectedButtonContent,
                                selectedButtonContent,
                                { binding.baseListRecyclerView.scrollToPosition(0) },
                                enabled,
                            )
                        } else {
                            // With no button to toggle, the mode is fixed once from activeOnLoad.
                            val mode = if (activeOnLoad) {
                                FilteringHandler.Mode.MY_FAVORITES
                            } else {
                                FilteringHandler.Mode.DEFAULT
                            }
                            viewModel.filteringHandler.setMode(mode)
                        }
                    }
                }

                val screenName = component.tracking.screenName

                // Filters are rebuilt on every emission, not only at first setup, using the screen
                // name and this fragment as the BaseListInterface.
                filteringBar.setFilters(
                    viewModel.filteringHandler.filteringItems(
                        screenName,
                        this@BaseListFragment,
                    ),
                )
            }
        }

        viewLifecycleOwner.launchOnLifecycle(Lifecycle.State.STARTED) {
            // Every filtering change scrolls the list to the top so the new results start at
            // position 0.
            viewModel.filteringChanges.flowOn(Dispatchers.IO).collectLatest {
                binding.baseListRecyclerView.scrollToPosition(0)
            }
        }

        // The restored mode is applied after both collectors are launched, and again on each new
        // view, because the field is kept for the life of the fragment.
        savedFiltering?.let {
            viewModel.filteringHandler.setMode(it.mode)
        }
    }

    override val redirectionHash: RedirectionHash
        get() = component.redirectionHash

    final override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the screen records another screen view.
        serviceLocator().trackScreen(layoutProvider)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the current mode and filtering info, which onCreate reads back as a JSON string
        // under the same key.
        outState.putSavedFiltering(
            SAVED_FILTERING_KEY,
            with(viewModel.filteringHandler) {
                ListViewModel.SavedFiltering(mode(), filteringInfo())
            },
        )
    }

    private companion object {
        private const val SAVED_FILTERING_KEY = "SAVED_FILTERING_KEY"
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key leaves savedFiltering null, and the nullable serializer also
        // turns a stored JSON null into null.
        savedFiltering = savedInstanceState?.getString(SAVED_FILTERING_KEY)?.let { string ->
            val json: Json = serviceLocator().get()
            try {
                json.decodeFromString(ListViewModel.SavedFiltering.serializer().nullable, string)
            } catch (e: SerializationException) {
                // A decoding failure is logged and then rethrown, so onCreate does not complete
                // with a malformed saved value.
                serviceLocator().logger.error(
                    "String decoding of ${BundleSerializable.Companion::class.java} went wrong: ${e.message}",
                )
                throw e
            }
        }
    }

    override fun createToolbar(): ToolbarConfig {
        // The title is the component's title, or defaultTitle when that is null.
        return StandardToolbarConfig(
            this,
            binding.baseListToolbar,
            colorConfig,
            textStyleConfig,
            nr_2.d(strings, component.title ?: defaultTitle),
        )
    }
}
