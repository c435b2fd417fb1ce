/*
 * Looks up a named widget collection and shows it. The feature decodes its params, fetches the
 * collection instance by name from the item provider, and packs the header, widgets and screen
 * params into WidgetCollectionLayoutData. WidgetCollectionFragment then gets its view model from
 * the environment with that data. It streams the header and widget items, checked by the condition
 * checker, into a list that does not scroll itself and sits inside a scroll view.
 */
package com.allevan.lorroren.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.ImageService
import base.FeatureBase
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionAdapter
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionView
import conditions.ConditionChecker
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import v4.FeatureLayout
import widgetcollection.WidgetCollectionViewModel
import widgetservices.WidgetItemProvider

/** The widget collection feature: the widgets of the configuration's collection named by its params. */
internal class WidgetCollectionFeature(private val itemProvider: WidgetItemProvider, private val json: Json) : FeatureBase<WidgetCollectionData>() {

    override val featureKey: FeatureKey = Companion.featureKey

    override fun decodeInput(params: JsonElement): WidgetCollectionData = json.decodeFromJsonElement(WidgetCollectionData.serializer(), params)

    /**
     * The hash combines the feature key and the collection name, so two collections give different
     * hashes.
     */
    override fun redirectionHash(params: WidgetCollectionData): RedirectionHash = RedirectionHash(featureKey, params.name)

    override fun buildOutput(params: WidgetCollectionData): FeatureLayout {
        // An unknown name still yields a screen: the header is null and the widget list is empty.
        val instance = itemProvider.instance(params.name)
        return WidgetCollectionFragment(
            WidgetCollectionLayoutData(
                instance?.header, instance?.widgets.orEmpty(), params.statusBarColor, params.topBar, params.analytics, redirectionHash(params),
            )
        )
    }

    companion object {
        val featureKey: FeatureKey = FeatureKey("LorroRen.WidgetCollection", 1)
    }
}

/** The widget collection's screen: a WidgetCollectionView of its header and widgets, their conditions checked. */
internal class WidgetCollectionFragment(private val layoutData: WidgetCollectionLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val environment = jq.LogProvider.require()
        // The view model is resolved from the environment with this layout data passed in, then
        // cast to WidgetCollectionViewModel.
        val viewModel = environment.resolve(ViewModel::class, WidgetCollectionViewModel::class.java, mq.a_2(layoutData)).value as WidgetCollectionViewModel
        val screenName = layoutData.analytics.screenName
        val adapter = WidgetCollectionAdapter(screenName, environment.get<ImageService>())
        val collectionView = WidgetCollectionView(inflater.context, null).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // the scroll view around it scrolls; the collection shows all its widgets
            isNestedScrollingEnabled = false
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed;
        // each emitted list goes to the adapter's submit.
        viewLifecycleOwner.lifecycleScope.launch {
            collectionView.widgetItemsFlow(viewModel.headerItem, viewModel.widgetItems, this@WidgetCollectionFragment, screenName, environment.get<ConditionChecker>())
                .collect(adapter::submit)
        }
        // The scroll view is the returned root, and the collection view is its only child.
        return NestedScrollView(inflater.context).apply { addView(collectionView) }
    }
}
