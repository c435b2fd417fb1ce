/*
 * Turns list-screen data into a ListFragment for the layout framework. deserialize resolves a Json
 * instance from the current DefaultContainer and decodes a JsonElement into ListData. createLayout
 * then merges that data with the subclass-supplied title, subtitle, footer and analytics into a
 * ListLayoutData and wraps it in a fragment. Because the three overrides are final, subclasses
 * supply only those four members.
 */
package com.allevan.lorroren.list.initializer

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionMapper
import container.DefaultContainer
import entity.SerializableEntity as ParamsDecoder
import app.list.items.ListFragment
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import layouts.LayoutInitializer
import locator.currentContainer
import logging.logError
import parameters.ServiceParameters
import services.unwrap
import sorting.WidgetCollectionComparator

public abstract class ListLayoutMapper(): LayoutInitializer<ListData, ListFragment>() {

    public abstract val title: String

    public abstract val subtitle: String

    public abstract val footer: String

    public abstract fun createAnalytics(mode: ListMode, screenName: String): ListLayoutData.Analytics

    /**
     * Creates a [ListFragment].
     *
     * @param params The data used for the creation.
     * @return The fragment created.
     */
    final override fun createLayout(params: ListData): ListFragment {
        // Arguments are positional and must follow ListLayoutData's constructor order, with
        // subtitle before title. createAnalytics and createRedirectionHash both run while the data
        // is built, and a null widgetCollections stays null rather than becoming an empty list.
        val layoutParams = ListLayoutData(
            params.statusBarColor?.let {
                // The single configured color fills both StatusBar parameters, and a null
                // statusBarColor gives a null value.
                DefaultColors.StatusBar(it, it)
            },
            params.topBar,
            params.mode,
            params.name,
            footer,
            createAnalytics(params.mode, params.screenNameAnalytics.screenName),
            params.emptyPage,
            params.filtering,
            params.widgetCollections
                ?.map(WidgetCollectionMapper::map)
                ?.sortedWith(WidgetCollectionComparator()),
            params.favoritesEditing,
            params.favoriteConfig,
            params.interests,
            subtitle,
            title,
            createRedirectionHash(params = params)
        )

        return ListFragment(layoutParams)
    }

    /**
     * The hash is built only from the inherited featureKey and the analytics screen name, so no
     * other field of params affects it.
     */
    final override fun createRedirectionHash(params: ListData): RedirectionHash {
        return RedirectionHash(
            featureKey,
            params.screenNameAnalytics.screenName
        )
    }

    final override fun deserialize(params: JsonElement): ListData {
        // The Json instance is looked up in the container on every call, and the cast assumes the
        // current container is a DefaultContainer.
        val json = unwrap(
            (currentContainer() as DefaultContainer).resolve(Json::class, Unit, ServiceParameters())
        ) as Json
        return try {
            json.decodeFromJsonElement(ListData.serializer(), params)
        } catch (e: SerializationException) {
            (currentContainer() as DefaultContainer).logger.logError(
                "JsonElement decoding of ${ParamsDecoder.javaClass} went wrong: ${e.message}"
            )
            // Rethrowing after logging lets the caller see the decode failure instead of getting a
            // ListData back.
            throw e
        }
    }

}
