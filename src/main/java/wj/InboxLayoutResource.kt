/*
 * Shows an inbox screen built entirely in code: a ScrollView holding one vertical LinearLayout.
 * onViewCreated defines show, which clears that layout and rebuilds it from the view model's
 * grouping by day. show runs once immediately, again on every state emission, and a fetch is
 * launched alongside.
 */
package wj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.inbox.InboxItemTapEvent
import app.navigation.RouteController
import app.overlay.ArgsViewModelFactory
import app.overlay.ImageLoader
import com.allevan.lorroren.inbox.InboxLayoutData
import com.allevan.lorroren.inbox.InboxViewModel
import com.allevan.lorroren.inbox.fetchNotifications
import java.time.ZoneId
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tracking.EventTracker
import v4.FeatureLayout

/**
 * The inbox screen: the stored notifications by day, newest first (the day, then each one's title and message; a tap on
 * one with a link tracks `inbox/item_tap` and opens the link), or the empty state's image when there are none; fetched
 * again when shown.
 */
class InboxLayoutResource(val layoutData: InboxLayoutData) : FeatureLayout() {

    /**
     * The LinearLayout is the ScrollView's only child; onViewCreated reaches it at index 0.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply { addView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, ArgsViewModelFactory())[InboxViewModel::class.java]
        // A null timezone falls back to the device zone; an id ZoneId.of doesn't accept makes it
        // throw.
        val zone = layoutData.timezone?.let(ZoneId::of) ?: ZoneId.systemDefault()
        // Relies on the view built in onCreateView; any other root fails this cast.
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        val show = {
            list.removeAllViews()
            val days = viewModel.groupByDay(zone)
            if (days.isEmpty()) {
                // With no days, only the image is added, and the loop below adds nothing.
                list.addView(ImageView(view.context).also { ImageLoader.loadImage(it, layoutData.emptyStateImage, viewLifecycleOwner.lifecycleScope) })
            }
            days.forEach { (day, items) ->
                list.addView(TextView(view.context).apply { text = day.toLocalDate().toString() })
                items.forEach { item ->
                    list.addView(LinearLayout(view.context).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(TextView(context).apply { text = item.title })
                        item.message?.let { message -> addView(TextView(context).apply { text = message }) }
                        // Items without onTap get no click listener, so tapping them does nothing.
                        item.onTap?.let { onTap ->
                            setOnClickListener {
                                EventTracker.track(jq.LogProvider.require(), InboxItemTapEvent(item.id, onTap.analytics.itemId))
                                // The fragment itself is passed to openUrl along with the link.
                                KoinJavaComponent.get<RouteController>(RouteController::class.java).openUrl(onTap.routeLink, this@InboxLayoutResource)
                            }
                        }
                    })
                }
            }
        }
        // Draws whatever the view model holds before any state is emitted.
        show()
        // Every emission rebuilds the whole list; collection stops when the view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.currentState.collect { show() } }
        // A separate coroutine, so the fetch runs while the collector above redraws its results.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.fetchNotifications(layoutData.inboxApiUrl) }
    }
}
