/*
 * A RecyclerView that turns an optional header and a list of widget entries into one item list. It
 * drops widgets whose conditions fail and passes the rest to a resolver obtained from the
 * dependency container. The resolver's result comes out as a single flow emission. The view also
 * carries restoreNeeded and collectionState, and collectionState must be assigned before anything
 * reads it.
 */
package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import checks.ConditionChecker
import com.allevan.core.conditions.ConditionSet
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import delegates.LazyDelegates
import entities.SerializableEntity
import app.conditions.ConditionHolder
import injection.Injector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.Serializable
import resolver.WidgetResolver
import state.WidgetCollectionState
import v4.Origin

class WidgetCollectionView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    /**
     * The conditions override just mirrors conditionSet, so both are null when no set is given.
     */
    @Serializable
    data class WidgetItem(
        val key: WidgetCollectionConfiguration.Instance.WidgetKey,
        val params: SerializableEntity<*>,
        val conditionSet: ConditionSet? = null,
    ) : WidgetCollectionItem, ConditionHolder { override val conditions: ConditionSet? get() = conditionSet }

    data class HeaderItem(
        val info: WidgetCollectionConfiguration.Instance.HeaderInfo,
    ) : WidgetCollectionItem

    /**
     * Has no members and lets header and widget items share one list type.
     */
    interface WidgetCollectionItem

    // Resolved lazily from the dependency container.
    private val widgetResolver: WidgetResolver by run {
        val container = Injector.current()
        val parameters = arrayOf<Any>()
        LazyDelegates.create { container.get<WidgetResolver>(Unit, parameters) }
    }

    internal var restoreNeeded = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var collectionState: WidgetCollectionState

    init {
        // A null animator turns off RecyclerView's default item animations on adapter changes.
        itemAnimator = null
        // With both clip flags false, children may draw outside this view's padding and bounds.
        clipChildren = false
        clipToPadding = false
    }

    fun widgetItemsFlow(
        headerItem: HeaderItem? = null,
        widgetItems: List<WidgetItem>,
        origin: Origin,
        screenName: String,
        conditionChecker: ConditionChecker,
        adapterPosition: Int? = null,
        pagePosition: Int? = null,
        miniPlayerCommands: ArrayList<*>? = null,
    ) = channelFlow {
        // The header comes first if present, then the surviving widgets in their original order;
        // for example, a header plus three widgets with one failing check gives three items.
        val items = buildList<WidgetCollectionItem> {
            headerItem?.let { add(it) }
            addAll(widgetItems.filter { conditionChecker.check(it.conditionSet) })
        }
        // Each collection of the flow sends exactly one resolved value, and the flow then
        // completes because the block ends.
        send(
            widgetResolver.resolve(
                items,
                origin,
                screenName,
                adapterPosition,
                pagePosition,
                miniPlayerCommands,
            )
        )
    }
}
