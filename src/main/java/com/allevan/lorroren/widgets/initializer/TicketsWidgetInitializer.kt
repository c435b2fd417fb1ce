/*
 * Shows a provider's tickets as a vertical list of cards. createView resolves a provider from the
 * params. While the list is attached, it launches one fetch and collects the locally stored
 * tickets flow. Each emission rebuilds the whole list: the optional title, a "No tickets" line
 * when the list is empty, then one card per ticket. card builds each ticket's view tree by hand
 * and wraps its pieces in a TicketViewBinding.
 */
package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.LocalStorage
import app.ticket.TicketViewBinding
import com.allevan.lorroren.ui.BarcodeView
import com.allevan.ticketing.models.Ticket
import com.allevan.ticketing.providers.ProviderInfo
import com.allevan.ticketing.providers.ProviderResolver
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import entity.SerializableEntity
import jq.LogProvider
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import store.ticketing
import widgettypes.WidgetInitializer
import widgettypes.WidgetKey
import widgettypes.whileAttached
import java.time.format.DateTimeFormatter

/**
 * Both fields have defaults, so params missing either one still decode. A null title means no
 * heading row.
 */
@Serializable
data class TicketsWidgetParameters(
    val title: String? = null,
    val provider: ProviderInfo = ProviderInfo(ProviderInfo.Key(), buildJsonObject { put("apiUrl", JsonPrimitive("")) }),
) : SerializableEntity<TicketsWidgetParameters> {
    override fun serializer(): KSerializer<TicketsWidgetParameters> = Companion.serializer()
}

/**
 * The tickets widget: its provider's tickets (the ones last fetched, then fetched again once shown), each a card
 * (the first commit's [TicketViewBinding]) with the ticket's name, date, QR code and code; "No tickets" when none.
 */
class TicketsWidgetInitializer : WidgetInitializer<TicketsWidgetParameters>(TicketsWidgetParameters.serializer()) {
    override fun createView(context: Context, params: TicketsWidgetParameters, screenName: String): View {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The provider is created once per view, not once per attach, so every attach reuses it.
        val provider = ProviderResolver().createProvider(params.provider)
        list.whileAttached {
            // The fetch runs alongside the collection below. runCatching drops any error, so a
            // failed fetch leaves whatever tickets are already stored on screen.
            launch { runCatching { provider.fetchTickets() } }
            LogProvider.require().get<LocalStorage>().ticketing.tickets.flow.collect { tickets ->
                list.removeAllViews()
                params.title?.let { title -> list.addView(TextView(context).apply { text = title }) }
                if (tickets.isEmpty()) list.addView(TextView(context).apply { text = "No tickets" })
                tickets.forEach { list.addView(card(context, it).root) }
            }
        }
        return list
    }

    private fun card(parent: Context, ticket: Ticket): TicketViewBinding {
        val context = ContextThemeWrapper(parent, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // A null value still gets a view, just GONE, so every slot passed to the binding exists.
        fun text(value: String?) = MaterialTextView(context).apply { text = value; visibility = if (value == null) View.GONE else View.VISIBLE }
        // The same qrCode feeds both the drawn code and the plain-text copy below it.
        val barcode = BarcodeView(context).apply { code = ticket.qrCode }
        val code = text(ticket.qrCode)
        val barcodeCard = MaterialCardView(context).apply { addView(barcode) }
        val codeCard = MaterialCardView(context).apply { addView(code) }
        val label = text(ticket.primaryTitle)
        val subtitle = text(ticket.primarySubtitle)
        val value = text(ticket.secondaryTitle)
        // ofPattern uses the default locale for day and month names. A missing startDate yields
        // null, which hides the footer.
        val footer = text(ticket.startDate?.format(DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")))
        val extras = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; listOf(label, subtitle, value, footer, barcodeCard, codeCard).forEach(::addView) }
        val content = ConstraintLayout(context).apply { addView(extras) }
        val card = MaterialCardView(context).apply { addView(content) }
        val root = ConstraintLayout(context).apply { addView(card) }
        // The views are already nested as root, card, content, extras, so the binding's root is
        // the outermost layout that the list adds.
        return TicketViewBinding(root, label, card, value, subtitle, footer, extras, barcodeCard, content, barcode, codeCard, code)
    }

    companion object { val widgetKey = WidgetKey("LorroRen.Widget.Tickets", 1) }
}
