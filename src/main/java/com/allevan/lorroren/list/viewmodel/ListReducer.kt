/*
 * Turns list-screen events into new ListState values, plus subscriptions and side effects. The
 * first ScreenLoaded builds the content and subscribes to three flows: one for widget collections,
 * one for changes to the stored my-interests preference, and one for favorite ids. Their emissions
 * come back as events. buildState is the single place where items are filtered, localized, sorted
 * and interleaved with widgets. Most data events call it and then emit ItemsReloaded. Changing the
 * My Interests selection also writes that flag into the condition checker's user properties.
 */
package com.allevan.lorroren.list.viewmodel

import activities.ActivityRepository
import app.favorites.ElementProvider
import app.navigation.RouteController
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.interests.recipe.InterestsRecipe
import com.allevan.lorroren.list.initializer.ListLayoutData
import conditions.ConditionChecker
import core.MyInterestsStore
import effects.nextWithSubscriptions
import lorroren.list.AddToFavorites
import lorroren.list.FavoriteElementClicked
import lorroren.list.FavoritesUpdatesFlow
import lorroren.list.FilterChanged
import lorroren.list.FilterException
import lorroren.list.InterestsUpdatesFlow
import lorroren.list.ListContent
import lorroren.list.ListItem
import lorroren.list.ListSelection
import lorroren.list.LocaleComparator
import lorroren.list.MyFavoritesUpdated
import lorroren.list.MyInterestsUpdated
import lorroren.list.RemoveFromFavorites
import lorroren.list.ToggleMyFavorites
import lorroren.list.ToggleMyInterests
import lorroren.list.filterItems
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import logging.Logger
import modules.Settings
import preferences.interestsPreferences
import providers.LogProvider
import resolvers.WidgetResolver
import sinks.LogSink
import statemachine.Reducer
import statemachine.Transition
import transitions.next
import transitions.nextWith
import translation.Translator
import visibility.visibilityFlow
import widgetflow.CombinedCollectionsFlow
import widgetflow.CombinedConditionsFlow
import widgetflow.MappedCollectionsFlow
import widgetflow.WidgetCollectionComparator
import widgetflow.WidgetCollectionFlow
import widgetflow.WidgetConditionFlow

/**
 * Id is the favorites store's key type. Event ids are cast to it unchecked before they are added
 * or removed.
 */
class ListReducer<Id : Any>(
    private val itemRepository: ElementProvider,
    private val favoritesStore: ActivityRepository<Id>,
    private val localizationService: Translator,
    private val listData: ListLayoutData,
    private val widgetResolver: WidgetResolver,
    private val conditionChecker: ConditionChecker,
    private val logger: Logger,
    private val analytics: RouteController,
    private val interestsSource: InterestsRecipe,
    private val myInterestsSource: MyInterestsStore,
    private val settings: Settings,
    private val serializer: Json,
) : Reducer<ListState, ListEvent> {

    /**
     * Elements are loaded on first access by blocking the calling thread. Any failure becomes an
     * empty list, so buildState then shows an empty page.
     */
    private val unfilteredItems: List<ElementProvider.Element> by lazy { runCatching { runBlocking { itemRepository.loadElements() } }.getOrNull().orEmpty() }

    /**
     * Set on every ScreenLoaded. While it is null, FilterChanged skips the scroll reset.
     */
    private var uiClient: UiClient? = null

    override fun reduce(state: ListState, action: ListEvent): Transition<ListState, ListEvent> {
        val selectedLists = state.selectedList
        val layoutName = state.layout
        // Read from the state as it was before this action, so it reflects the selection at the
        // time the event arrived.
        val integrationData = listData.integratedInterests.takeIf { selectedLists.contains(ListSelection.MyInterests) }

        return when (action) {
            is ListEvent.ScreenLoaded -> {
                uiClient = action.uiClient
                // A non-null layout means the screen was already loaded. Only the layout is
                // replaced, so content is not rebuilt and only the first load subscribes.
                val nextState = if (layoutName != null) {
                    next(state.copy(layout = action.layout))
                } else {
                    val newState = buildState(state.copy(layout = action.layout))
                    val screenName = listData.analytics.screenName
                    // One flow per distinct widget collection, or a single empty flow when there is none
                    val collectionFlows = listData.widgetCollections
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { collections ->
                            collections.distinctBy { it.id }
                                .sortedWith(WidgetCollectionComparator())
                                .map { collection ->
                                    val conditionFlows = collection.collection.widgets.map { widget ->
                                        WidgetConditionFlow(visibilityFlow(widget, conditionChecker), widget)
                                    }
                                    // A collection without widgets still yields a flow, which
                                    // emits an empty list, so every collection feeds the combined
                                    // flow.
                                    val authorizedWidgets = if (conditionFlows.isNotEmpty()) {
                                        CombinedConditionsFlow(conditionFlows.toList().toTypedArray())
                                    } else {
                                        flowOf(emptyList())
                                    }
                                    // Each flow carries its collection together with the screen
                                    // name and layout, to resolve its authorized widgets.
                                    WidgetCollectionFlow(authorizedWidgets, widgetResolver, screenName, action.layout, conditionChecker, logger, collection)
                                }
                        }
                        ?: listOf(flowOf(null))
                    // All collection flows are combined, and each combined emission becomes one
                    // WidgetsChanged event carrying the sections. With no collections, the only
                    // input is a single flow of null.
                    val widgetsFlow = MappedCollectionsFlow(CombinedCollectionsFlow(collectionFlows.toList().toTypedArray())) { sections ->
                        ListEvent.WidgetsChanged(sections)
                    }
                    val myInterestsChanges = interestsPreferences(myInterestsSource.preferences).myInterests().changes
                    val favoriteIds = favoritesStore.observeIds()
                    nextWithSubscriptions(newState, widgetsFlow, InterestsUpdatesFlow(myInterestsChanges), FavoritesUpdatesFlow(favoriteIds))
                }
                // Runs after both branches, so every load stores whether My Interests is selected
                // in the resulting state.
                saveMyInterests(nextState.state.selectedList.contains(ListSelection.MyInterests))
                nextState
            }
            is ToggleMyFavorites -> {
                // Only the selection changes here. The content is rebuilt by a later event that
                // calls buildState.
                val updatedLists = if (action.enabled) selectedLists + ListSelection.MyFavorites else selectedLists - ListSelection.MyFavorites
                next(state.copy(selectedList = updatedLists))
            }
            is ToggleMyInterests -> {
                val updatedLists = if (action.enabled) selectedLists + ListSelection.MyInterests else selectedLists - ListSelection.MyInterests
                // The flag is persisted before the state is returned, which keeps the stored value
                // in step with the toggle.
                saveMyInterests(action.enabled)
                next(state.copy(selectedList = updatedLists))
            }
            is AddToFavorites -> {
                // The state is returned unchanged. An item's icon and tap action change only when
                // a later event rebuilds the content.
                favoritesStore.add(action.id as Id)
                next(state)
            }
            is RemoveFromFavorites -> {
                favoritesStore.remove(action.id as Id)
                next(state)
            }
            is FavoriteElementClicked -> {
                // Analytics is sent only once a layout is known.
                layoutName?.let {
                    // String ids are wrapped in double quotes and other ids use toString. For
                    // example, abc becomes "abc" with quotes and 42 becomes 42.
                    analytics.openWithParams(
                        listData.featureId,
                        layoutName,
                        mapOf(listData.paramName to if (action.id is String) "\"${action.id}\"" else action.id.toString())
                    )
                }
                next(state)
            }
            is MyFavoritesUpdated -> {
                // Without favorites editing, favorite changes alter nothing shown, so the state is
                // kept as is.
                if (listData.favoritesEditing != null) {
                    val newState = buildState(state)
                    nextWith(newState, ListEvent.ItemsReloaded)
                } else {
                    next(state)
                }
            }
            is MyInterestsUpdated -> {
                // integrationData is non-null only when integrated interests are configured and My
                // Interests was selected.
                if (listData.integratedInterests != null && integrationData != null) {
                    val newState = buildState(state)
                    nextWith(newState, ListEvent.ItemsReloaded)
                } else {
                    next(state)
                }
            }
            is FilterChanged -> {
                val newState = buildState(state.copy(filteringPredicate = action.predicate))
                // The scroll reset runs before the transition is returned, while the new content
                // is already built.
                uiClient?.resetScroll?.invoke()
                nextWith(newState, ListEvent.ItemsReloaded)
            }
            is ListEvent.WidgetsChanged -> {
                // Replacing the widget sections moves widget rows, so the whole list is rebuilt.
                val newState = buildState(state.copy(authorizedWidgets = action.widgets))
                nextWith(newState, ListEvent.ItemsReloaded)
            }
            else -> next(state)
        }
    }

    /**
     * Produces the screen content from the full element list, the current favorites, the interests
     * and the state's selection and filter. The result is either an empty-page binder or items
     * with widgets inserted.
     */
    private fun buildState(state: ListState): ListState {
        val allItems = unfilteredItems
        val favorites = favoritesStore.ids()
        val integratedInterestsItemIds = interestsSource.configuration.value?.interests.orEmpty()
        val myInterests = interestsPreferences(myInterestsSource.preferences).myInterests().get()
        // This locale orders items by title. It requires the log provider to be a LogSink.
        val currentLocale = (LogProvider.get() as LogSink).locale()

        val selectedLists = state.selectedList
        val integrationData = listData.integratedInterests.takeIf { selectedLists.contains(ListSelection.MyInterests) }
        val favoritesEditing = listData.favoritesEditing

        val filteredItems = try {
            // The favorites restriction runs before the shared filter. A FilterException gives an
            // empty list, so the empty page is shown.
            val itemsToFilter = if (selectedLists.contains(ListSelection.MyFavorites)) allItems.filter { it.id in favorites } else allItems
            filterItems(itemsToFilter, state, integratedInterestsItemIds, myInterests)
        } catch (e: FilterException) {
            emptyList()
        }

        val content = if (filteredItems.isEmpty()) {
            val areFavoriteListSelected = selectedLists.contains(ListSelection.MyFavorites)
            val areMyInterestsSelected = selectedLists.contains(ListSelection.MyInterests)

            // Picks the empty page. If only My Interests is selected, or both lists are selected
            // and my interests are empty, the integration page is used. If favorites are selected
            // otherwise, the favorites page is used. Any null falls back to the default page.
            val emptyPageData = when {
                !areFavoriteListSelected && areMyInterestsSelected -> integrationData?.emptyPage
                areMyInterestsSelected && areFavoriteListSelected && myInterests.isEmpty() -> integrationData?.emptyPage
                areFavoriteListSelected -> listData.favoriteConfig?.emptyPage
                else -> null
            } ?: listData.defaultEmptyPage

            ListContent.ListStateBinder(
                emptyPageData.title,
                emptyPageData.subtitle,
                emptyPageData.imageName,
                emptyPageData.topWidgetCollection,
                listData.analytics.screenName,
            )
        } else {
            // Number of items per row. It converts a widget section's row into an item index.
            val orderColumns = listData.mode.columns
            val mappedItems = filteredItems.map { item ->
                val localizedTitle = nr_2.d(localizationService, item.title)
                val itemId = item.id
                val isFavorite = itemId in favorites
                // Both icons are null when favorites editing is not configured, so the item gets
                // no icon name or label.
                val favoriteHeart = when {
                    isFavorite -> favoritesEditing?.selectedIcon
                    else -> favoritesEditing?.unselectedIcon
                }
                // Tapping toggles membership: a favorite removes itself, any other item adds
                // itself.
                val tapAction = when {
                    isFavorite -> RemoveFromFavorites(itemId, localizedTitle)
                    else -> AddToFavorites(itemId, localizedTitle)
                }
                val localizedSubtitle = item.subtitle?.let { nr_2.d(localizationService, it) }
                val imageUrl = item.image
                val order = item.order

                ListItem.ActivityItem(
                    item.id,
                    localizedTitle,
                    localizedSubtitle,
                    imageUrl,
                    favoriteHeart?.name,
                    favoriteHeart?.accessibilityLabel?.let { nr_2.d(localizationService, it) },
                    order,
                    tapAction,
                )
            }.sortedWith(LocaleComparator({ item: ListItem.ActivityItem -> item.title }, currentLocale)).toMutableList<ListItem>()

            // Widgets are placed after their row of items, shifted by the widgets already inserted
            var count = 0
            // Example with 2 columns and 5 items, for a section at row 1 holding two widgets. The
            // first widget goes to min(2+0, 5)=2. The second goes to min(2+1, 6)=3, right after
            // the first.
            state.authorizedWidgets.forEach { section ->
                section.widgets.forEach { widget ->
                    val columnCount = section.row
                    // The clamp appends widgets whose row lies beyond the items at the end of the
                    // list. The final index is also stored in the WidgetItem.
                    val index = minOf((columnCount * orderColumns) + count, mappedItems.size)
                    mappedItems.add(index, ListItem.WidgetItem(index, widget))
                    count++
                }
            }

            ListContent.ListItemState(mappedItems)
        }
        return state.copy(content = content)
    }

    /**
     * Replaces the user-properties value with a JSON object holding a single myInterests boolean.
     */
    private fun saveMyInterests(myInterests: Boolean) {
        val repo = conditionChecker.userProperties()

        repo.value = serializer.encodeToJsonElement(mapOf("myInterests" to myInterests))
    }

    /**
     * Holds callbacks from the screen. resetScroll is invoked after a filter change.
     */
    data class UiClient(
        val resetScroll: () -> Any?,
    ) {
        companion object
    }

    companion object
}
