package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.conditions.ConditionHolder
import app.diff.Weighted
import app.injection.ImageService
import app.navigation.RouteController
import com.allevan.core.conditions.ParameterizedCondition
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.links.resolver.LinkResolver
import kotlin.random.Random
import widgettypes.WidgetInitializer

/** What a widget's tap needs: its event (the widget's category and item), then its link's route. */
class WidgetTaps(val routeController: RouteController, val metrics: AggregateMetricsService, val links: LinkResolver) {
    fun onTap(view: View, category: String, itemName: String, screenName: String, routeLink: String?) =
        view.onWidgetTap(metrics, routeController, category, itemName, screenName) { routeLink?.let { links.resolve(it, null) } }
}

/** The items of a collection to show: those of weight above 0 whose conditions hold; in a weighted random order when [randomize]. */
internal fun <T> List<T>.shown(condition: ParameterizedCondition, randomize: Boolean): List<T> where T : Weighted, T : ConditionHolder =
    filter { it.weight > 0 && it.conditions?.let(condition::check) ?: true }
        .let { items -> if (randomize) items.sortedByDescending { Math.pow(Random.nextDouble(), 1.0 / it.weight) } else items }

private fun Context.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

private fun LinearLayout.text(value: String?, color: Int? = null) {
    if (value != null) addView(TextView(context).apply { text = value; color?.let(::setTextColor) })
}

private fun column(context: Context) = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

/** An image of the content through the image service, [width] by [height] pixels. */
private fun ImageService.image(context: Context, image: String, label: String?, width: Int = MATCH_PARENT, height: Int = context.dp(160)) =
    ImageView(context).apply {
        contentDescription = label ?: image
        scaleType = ImageView.ScaleType.CENTER_CROP
        layoutParams = LinearLayout.LayoutParams(width, height)
        load(image, this)
    }

/** The full width image widget: its image across the screen; its tap follows its route. */
internal class FullWidthImageWidgetInitializer(private val routeController: RouteController, private val metrics: AggregateMetricsService, private val images: ImageService) :
    WidgetInitializer<FullWidthImageWidgetParameters>(FullWidthImageWidgetParameters.serializer()) {
    override fun createView(context: Context, params: FullWidthImageWidgetParameters, screenName: String): View =
        images.image(context, params.image.light, params.accessibilityLabel).apply {
            onWidgetTap(metrics, routeController, "full_width_image_widget", params.analytics.itemName, screenName) { params.onTap }
        }
}

/** The full width image carousel: its images side by side across the screen at its ratio (width to height), scrolled sideways. */
internal class FullWidthImageCarouselWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService, private val condition: ParameterizedCondition) :
    WidgetInitializer<FullWidthImageCarouselWidgetParameters>(FullWidthImageCarouselWidgetParameters.serializer()) {
    override fun createView(context: Context, params: FullWidthImageCarouselWidgetParameters, screenName: String): View =
        HorizontalScrollView(context).apply {
            contentDescription = params.accessibilityLabel
            val width = context.resources.displayMetrics.widthPixels
            addView(LinearLayout(context).apply {
                params.images.shown(condition, params.randomize).forEach { image ->
                    addView(images.image(context, image.imageName, image.accessibilityLabel, width, (width / params.ratio).toInt()).apply {
                        image.onTap?.let { taps.onTap(this, "full_width_image_carousel_widget", it.analytics.itemName, screenName, it.routeLink) }
                    })
                }
            })
        }
}

/** The image with label widget: its image, title and body; its tap opens its route. */
internal class ImageWithLabelWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService) :
    WidgetInitializer<ImageWithLabelWidgetParameters>(ImageWithLabelWidgetParameters.serializer()) {
    override fun createView(context: Context, params: ImageWithLabelWidgetParameters, screenName: String): View = column(context).apply {
        addView(images.image(context, params.imageName, params.accessibilityLabel))
        text(params.title)
        text(params.body)
        params.onTap?.let { taps.onTap(this, "image_with_label_widget", it.analytics.itemName, screenName, it.routeLink) }
    }
}

/** The text on image widget: its title and body in their colours over its image; its tap opens its route. */
internal class TextOnImageWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService) :
    WidgetInitializer<TextOnImageWidgetParameters>(TextOnImageWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TextOnImageWidgetParameters, screenName: String): View = FrameLayout(context).apply {
        addView(images.image(context, params.imageName, params.accessibilityLabel))
        addView(column(context).apply {
            text(params.title.text, params.title.color.light)
            params.body?.let { text(it.text, it.color.light) }
        }, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, android.view.Gravity.BOTTOM))
        params.onTap?.let { taps.onTap(this, "text_on_image_widget", it.analytics.itemName, screenName, it.routeLink) }
    }
}

/** The image collection widget: its title and its images with their labels in a row; an image's tap opens its route. */
internal class ImageCollectionWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService, private val condition: ParameterizedCondition) :
    WidgetInitializer<ImageCollectionWidgetParameters>(ImageCollectionWidgetParameters.serializer()) {
    override fun createView(context: Context, params: ImageCollectionWidgetParameters, screenName: String): View = column(context).apply {
        text(params.title)
        addView(HorizontalScrollView(context).apply {
            addView(LinearLayout(context).apply {
                params.items.shown(condition, params.randomize).forEach { item ->
                    addView(column(context).apply {
                        addView(images.image(context, item.imageName, item.accessibilityName, context.dp(120), context.dp(120)))
                        text(item.label)
                        taps.onTap(this, "image_collection_widget", item.onTap.analytics.itemName, screenName, item.onTap.routeLink)
                    })
                }
            })
        })
    }
}

/** A widget of a text and a button whose tap opens its route. */
private fun WidgetTaps.textAndButton(context: Context, text: String?, title: String, category: String, itemName: String, screenName: String, routeLink: String) =
    column(context).apply {
        text(text)
        addView(Button(context).apply { this.text = title; onTap(this, category, itemName, screenName, routeLink) })
    }

/** The account summary widget: its button to the account's route (the provider's account shows on that route). */
internal class AccountSummaryWidgetInitializer(private val taps: WidgetTaps) :
    WidgetInitializer<AccountSummaryWidgetParameters>(AccountSummaryWidgetParameters.serializer()) {
    override fun createView(context: Context, params: AccountSummaryWidgetParameters, screenName: String): View = params.button.let {
        taps.textAndButton(context, null, it.title, "account_summary_widget", it.onTap.analytics.itemName, screenName, it.onTap.routeLink)
    }
}

/**
 * The debug info widget: its infos' labels (their keys where unlabelled). Its morse route opens once the taps on it
 * (a tap ".", a long tap "-") end with its sequence.
 */
internal class DebugInfoWidgetInitializer(private val taps: WidgetTaps) :
    WidgetInitializer<DebugInfoWidgetParameters>(DebugInfoWidgetParameters.serializer()) {
    override fun createView(context: Context, params: DebugInfoWidgetParameters, screenName: String): View = column(context).apply {
        params.infos.forEach { text(it.label ?: it.key) }
        params.morseRoute?.let { morse ->
            val tapped = StringBuilder()
            fun tap(signal: Char) {
                tapped.append(signal)
                if (tapped.endsWith(morse.sequence)) taps.links.resolve(morse.routeLink, null)?.let { taps.routeController.navigate(it, androidx.fragment.app.FragmentManager.findFragment(this)) }
            }
            setOnClickListener { tap('.') }
            setOnLongClickListener { tap('-'); true }
        }
    }
}
