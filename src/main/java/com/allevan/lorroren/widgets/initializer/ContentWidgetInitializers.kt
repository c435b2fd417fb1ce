package com.allevan.lorroren.widgets.initializer

import kotlinx.coroutines.flow.first
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.conditions.ConditionHolder
import app.diff.Weighted
import app.injection.ImageService
import androidx.fragment.app.FragmentManager
import app.navigation.RouteController
import app.overlay.OverlayTouchListener
import app.overlay.attachTouchListeners
import app.ui.card.CardTouchHandler
import app.ui.card.ImageLabelClickHandler
import app.ui.card.ImageWithLabelPresenter
import app.widget.CardTouchForwarder
import app.widget.TextOnImageAction
import app.widget.WidgetPresenter
import com.google.android.material.card.MaterialCardView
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

/** A widget's card (Material's card, in Material's theme), holding [content]. */
private fun card(context: Context, content: View) =
    MaterialCardView(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light)).apply { addView(content) }

/**
 * The image with label widget: its image, title and body on a card; a tap (the first commit's `app.ui.card`: the card's
 * pressed look, `ImageLabelClickHandler`) records its event and opens its route.
 */
internal class ImageWithLabelWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService) :
    WidgetInitializer<ImageWithLabelWidgetParameters>(ImageWithLabelWidgetParameters.serializer()) {
    override fun createView(context: Context, params: ImageWithLabelWidgetParameters, screenName: String): View = card(context, column(context).apply {
        addView(images.image(context, params.imageName, params.accessibilityLabel))
        text(params.title)
        text(params.body)
    }).apply {
        val presenter = ImageWithLabelPresenter(taps.routeController, taps.links)
        @Suppress("UNCHECKED_CAST")
        params.onTap?.let { onTap ->
            attachTouchListeners(OverlayTouchListener(context, CardTouchHandler(this) as (View, MotionEvent) -> Boolean) { event ->
                ImageLabelClickHandler(presenter, params, screenName, onTap.routeLink, FragmentManager.findFragment(this)).invoke(event)
            })
        }
    }
}

/**
 * The text on image widget: its title and body in their colours over its image, on a card; a tap (the first commit's
 * `app.widget`: the card's pressed look, `TextOnImageAction`) records its event and opens its route.
 */
internal class TextOnImageWidgetInitializer(private val taps: WidgetTaps, private val images: ImageService) :
    WidgetInitializer<TextOnImageWidgetParameters>(TextOnImageWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TextOnImageWidgetParameters, screenName: String): View = card(context, FrameLayout(context).apply {
        addView(images.image(context, params.imageName, params.accessibilityLabel))
        addView(column(context).apply {
            text(params.title.text, params.title.color.light)
            params.body?.let { text(it.text, it.color.light) }
        }, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, android.view.Gravity.BOTTOM))
    }).apply {
        val presenter = WidgetPresenter(taps.routeController, taps.links)
        @Suppress("UNCHECKED_CAST")
        params.onTap?.let { onTap ->
            attachTouchListeners(OverlayTouchListener(context, CardTouchForwarder(this) as (View, MotionEvent) -> Boolean) { event ->
                TextOnImageAction(presenter, params, screenName, onTap.routeLink, FragmentManager.findFragment(this)).invoke(event)
            })
        }
    }
}

/** A widget of a text and a button whose tap opens its route. */
private fun WidgetTaps.textAndButton(context: Context, text: String?, title: String, category: String, itemName: String, screenName: String, routeLink: String) =
    column(context).apply {
        text(text)
        addView(Button(context).apply { this.text = title; onTap(this, category, itemName, screenName, routeLink) })
    }

/** The account summary widget: the provider's account (its first name), the attendee's profile, then its button to the account's route. */
internal class AccountSummaryWidgetInitializer(private val taps: WidgetTaps) :
    WidgetInitializer<AccountSummaryWidgetParameters>(AccountSummaryWidgetParameters.serializer()) {
    override fun createView(context: Context, params: AccountSummaryWidgetParameters, screenName: String): View = params.button.let {
        taps.textAndButton(context, firstName(params.provider.key), it.title, "account_summary_widget", it.onTap.analytics.itemName, screenName, it.onTap.routeLink)
            .apply { addView(profile.profileSummary(context), childCount - 1) }
    }

    /** The account's first name, as the provider bound under [key] has it now; null without one. */
    private fun firstName(key: com.allevan.lorroren.accountprovider.AccountProvider.Key): String? =
        (jq.LogProvider.require().get<com.allevan.lorroren.accountprovider.AccountProviderResolver>().resolve(key)?.module as? accountbinding.AccountModule)
            ?.let { kotlinx.coroutines.runBlocking { it.state.first() } }?.info?.get("firstName") as String?
}

/**
 * The debug info widget: its infos' labels (their keys where unlabelled), each with the value the app computes for its key
 * (`appVersion`: the app's version name, `contentVersion`: the applied content's version), alone for a key it doesn't compute.
 * Its morse route opens once the taps on it (a tap ".", a long tap "-") end with its sequence.
 */
internal class DebugInfoWidgetInitializer(private val taps: WidgetTaps) :
    WidgetInitializer<DebugInfoWidgetParameters>(DebugInfoWidgetParameters.serializer()) {
    override fun createView(context: Context, params: DebugInfoWidgetParameters, screenName: String): View = column(context).apply {
        params.infos.forEach { info -> text(listOfNotNull(info.label ?: info.key, computed(info.key)).joinToString(": ")) }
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

    private fun computed(key: String): String? = when (key) {
        "appVersion" -> jq.LogProvider.require().get<zq.LibraryInfo>().version
        "contentVersion" -> jq.LogProvider.require().get<ve.ContentSource>().currentContent()?.version?.toString()
        else -> null
    }
}
