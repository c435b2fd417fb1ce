package com.allevan.lorroren.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.ViewModel
import base.FeatureBase
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import v4.FeatureLayout
import widgetcollection.WidgetCollectionViewModel
import widgetservices.WidgetItemProvider

/** The widget collection feature: the widgets of the configuration's collection named by its params. */
internal class WidgetCollectionFeature(private val itemProvider: WidgetItemProvider, private val json: Json) : FeatureBase<WidgetCollectionData>() {

    override val featureKey: FeatureKey = Companion.featureKey

    override fun decodeInput(params: JsonElement): WidgetCollectionData = json.decodeFromJsonElement(WidgetCollectionData.serializer(), params)

    override fun redirectionHash(params: WidgetCollectionData): RedirectionHash = RedirectionHash(featureKey, params.name)

    override fun buildOutput(params: WidgetCollectionData): FeatureLayout {
        val instance = itemProvider.instance(params.name)
        return WidgetCollectionLayout(
            WidgetCollectionLayoutData(
                instance?.header, instance?.widgets.orEmpty(), params.statusBarColor, params.topBar, params.analytics, redirectionHash(params),
            )
        )
    }

    companion object {
        val featureKey: FeatureKey = FeatureKey("LorroRen.WidgetCollection", 1)
    }
}

/** The widget collection's screen: its widgets, one under the other. */
internal class WidgetCollectionLayout(private val layoutData: WidgetCollectionLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = jq.LogProvider.require()
            .resolve(ViewModel::class, WidgetCollectionViewModel::class.java, mq.a_2(layoutData)).value as WidgetCollectionViewModel
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        viewModel.widgets.forEach { column.addView(it.createView(inflater.context, layoutData.analytics.screenName)) }
        return ScrollView(inflater.context).apply { addView(column) }
    }
}
