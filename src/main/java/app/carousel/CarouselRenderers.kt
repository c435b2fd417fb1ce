package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.Fragment
import app.navigation.RouteController
import britelin.WidgetEventAnalytics
import britelin.createWidgetParams
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.links.resolver.LinkResolver
import com.allevan.lorroren.widgets.initializer.FullWidthImageCarouselWidgetParameters
import locator.ServiceLocator
import pager.PageSource
import remoteconfig.RemoteConfigProvider
import tracking.widgetTap

/** The full width image carousel's composables. */
object CarouselRenderers {
    /**
     * The carousel of [parameters]' images (those to show), a page each across the width at its ratio (width to height),
     * paged sideways ([CarouselPageContent]); a page's tap records its `full_width_image_carousel_widget` event on
     * [screenName]'s screen and opens its link's route from [holder] (the metrics service and link resolver from [service]).
     */
    @JvmStatic
    @Composable
    fun renderModifierComponent(service: ServiceLocator, handler: RouteController, config: RemoteConfigProvider, screenName: String, parameters: FullWidthImageCarouselWidgetParameters, holder: Fragment, modifier: Modifier) {
        val state = ScrollResult(parameters.images.map { PageItem(it.imageName, it.accessibilityLabel, it.onTap) }, rememberScrollState())
        val environment = service as kq.LogSink
        val onTap = { onTap: FullWidthImageCarouselWidgetParameters.OnTap ->
            environment.get<AggregateMetricsService>().track(
                WidgetEventAnalytics(AnalyticsEventName.widgetTap(), createWidgetParams("full_width_image_carousel_widget", onTap.analytics.itemName, screenName, null)),
            )
            environment.get<LinkResolver>().resolve(onTap.routeLink, null)?.let { handler.navigate(it, holder) }
        }
        Box(modifier.fillMaxWidth().aspectRatio(parameters.ratio).semantics { parameters.accessibilityLabel?.let { contentDescription = it } }) {
            CarouselComposable(state, onTap, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * The carousel's pages of [state], paged sideways across the space given ([CarouselPageContent], a page's tap to
     * [onTap]), and, with more than one page, a mark for each page ([ContentComposable]) along the bottom.
     */
    @JvmStatic
    @Composable
    fun renderCarouselContent(state: ScrollResult, onTap: Function1<FullWidthImageCarouselWidgetParameters.OnTap, Unit>) {
        val pager = rememberPagerState { state.items.size }
        Box(Modifier.fillMaxSize()) {
            HorizontalPager(pager, Modifier.fillMaxSize()) { page -> CarouselPageContent(state, onTap).invoke(this, page, currentComposer, 0) }
            if (state.items.size > 1) {
                Row(Modifier.align(Alignment.BottomCenter).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    repeat(state.items.size) { ContentComposable(it, PageSource(pager), 0).invoke(currentComposer, 0) }
                }
            }
        }
    }

    /** The mark of page [index] of [source]'s pager: white when it is the page shown, else faded. */
    @JvmStatic
    @Composable
    fun renderSectionContent(index: Int, source: PageSource) {
        Box(Modifier.size(8.dp).background(Color.White.copy(alpha = if (source.state.currentPage == index) 1f else 0.5f), CircleShape))
    }
}

/** The carousel's pages ([items]) and its scroll. */
class ScrollResult(@JvmField val items: List<PageItem>, @JvmField val scrollState: androidx.compose.foundation.ScrollState)

/** A carousel page: its [image], its [description] and its tap. */
class PageItem(@JvmField val image: String, @JvmField val description: String, @JvmField val onTap: FullWidthImageCarouselWidgetParameters.OnTap?)

/** What a page does once placed (kind 0: nothing kept). */
class StateBlock(val kind: Int) : Function1<androidx.compose.ui.layout.LayoutCoordinates, Unit> {
    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) = Unit
}

/** A page's tap: [block] with its [onTap]. */
class TapHandler(private val block: Function1<FullWidthImageCarouselWidgetParameters.OnTap, Unit>, private val onTap: FullWidthImageCarouselWidgetParameters.OnTap) :
    Function0<Unit> {
    override fun invoke() = block.invoke(onTap)
}
