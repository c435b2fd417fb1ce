/*
 * Runs a two-step email login page inside an onboarding: a form built in code asks the ticket
 * service for a magic link, then waits for the access token the link produces. The binding is
 * built lazily and sets the lateinit views as it does, so it must be built before onViewCreated or
 * showStep touch those views; onCreateView returning its root does that. The step is restored from
 * this provider's saved data, which submitEmail writes after a successful request and showStep
 * clears when returning to the email step. Meanwhile a coroutine waits for a non-blank token,
 * clears that data and tells the action host to proceed.
 */
package app.ui.wiring

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.core.SessionProvider
import app.ui.fragment.BaseOnboardingPageFragment
import com.allevan.ticketing.providers.showclix.login.ShowclixLoginOnboardingLayoutData
import jq.LogProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import magiclink.MagicLinkLoginHost
import onboardinghost.OnboardingActionHost
import preferences.providerPreferences
import preferences.showclixPreferences
import showclixservice.ShowclixService
import storage.TicketProviderType

/**
 * The Showclix login page: the buyer's email ([Step.ENTER_EMAIL]; empty or malformed, it is refused) asks the API for
 * a magic link to [ShowclixLoginOnboardingLayoutData.magicLink]; then [Step.EMAIL_SENT] (kept: the page shows it
 * again while the provider's data holds the email) until the link's token logs the buyer in (the magic-link command),
 * and the onboarding goes on. The first commit's listeners ([ViewClickListener], [SubmitEditorActionListener],
 * [EmailClickListener]) submit and go back to the email.
 */
class ShowclixLoginFragment(data: ShowclixLoginOnboardingLayoutData? = null) :
    BaseOnboardingPageFragment<ShowclixLoginOnboardingLayoutData>(data), MagicLinkLoginHost, OnboardingActionHost {

    /**
     * ENTER_EMAIL shows the email field and the send button; EMAIL_SENT shows the message and the
     * other-email button.
     */
    enum class Step { ENTER_EMAIL, EMAIL_SENT }

    /**
     * Looked up lazily, so the container is only asked for it when the page first needs the store.
     */
    private val session: SessionProvider by lazy { LogProvider.require().get<SessionProvider>() }
    private lateinit var email: EditText
    private lateinit var message: TextView
    private lateinit var send: Button
    private lateinit var other: Button

    /**
     * Building the binding is what sets email, message, send and other; reading any of them before
     * the binding is first used throws UninitializedPropertyAccessException.
     */
    override val binding: ViewBinding by lazy {
        val context = requireContext()
        email = EditText(context).apply {
            hint = "Email"
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Email-address text input with a Done action, which the editor action listener
            // handles.
            inputType = android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or android.text.InputType.TYPE_CLASS_TEXT
            setOnEditorActionListener(SubmitEditorActionListener(this@ShowclixLoginFragment))
        }
        message = TextView(context)
        send = Button(context).apply { text = "Send magic link"; setOnClickListener { ViewClickListener(this@ShowclixLoginFragment).invoke(it) } }
        other = Button(context).apply { text = "Use another email"; setOnClickListener(EmailClickListener(this@ShowclixLoginFragment)) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "Log in to see your tickets" })
            addView(email)
            addView(message)
            addView(send)
            addView(other)
        }
        // ViewBinding has a single method, so this lambda is its getRoot and always returns the
        // same column.
        ViewBinding { root }
    }

    override fun decode(encodedData: String): ShowclixLoginOnboardingLayoutData =
        Json.decodeFromString(ShowclixLoginOnboardingLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved address for this provider means a link was already sent to it, so the page
        // reopens on the sent step.
        val sentTo = session.store.providerPreferences.providers()[TicketProviderType.SHOWCLIX.key]
        if (sentTo == null) showStep(Step.ENTER_EMAIL) else showStep(Step.EMAIL_SENT, sentTo)
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the token flow emits a non-blank value; a null or blank token keeps
            // it waiting, and destroying the view cancels the wait.
            showclixPreferences(session.store).accessToken().flow.first { !it.isNullOrBlank() }
            // Clearing the saved address stops a later visit from reopening on the sent step.
            session.store.providerPreferences.saveProviderData(TicketProviderType.SHOWCLIX, null)
            // When actionHandler returns null, the onboarding is not told to proceed.
            actionHandler()?.proceed("showclix_login", true)
        }
    }

    /**
     * The entry point the listeners use; reaching the sent step this way shows the message with an
     * empty address, because sentTo is null.
     */
    fun showStep(step: Step) = showStep(step, null)

    private fun showStep(step: Step, sentTo: String?) {
        email.visibility = if (step == Step.ENTER_EMAIL) View.VISIBLE else View.GONE
        // The send button follows the field's visibility, so both appear only on the email step.
        send.visibility = email.visibility
        other.visibility = if (step == Step.EMAIL_SENT) View.VISIBLE else View.GONE
        message.text = if (step == Step.EMAIL_SENT) "We sent a login link to ${sentTo.orEmpty()}. Open it on this device." else ""
        // Returning to the email step forgets the address, so the page no longer restores the sent
        // step.
        if (step == Step.ENTER_EMAIL) session.store.providerPreferences.saveProviderData(TicketProviderType.SHOWCLIX, null)
    }

    /** Asks for a magic link for the email entered; an empty or malformed email is refused. */
    fun submitEmail() {
        val address = email.text.toString().trim()
        when {
            address.isEmpty() -> message.text = "Enter your email"
            // A blank or non-matching address only sets the message; no request is made.
            !Patterns.EMAIL_ADDRESS.matcher(address).matches() -> message.text = "Enter a valid email"
            else -> viewLifecycleOwner.lifecycleScope.launch {
                val data = layoutData()
                // The request runs in the view's lifecycle scope, so it is cancelled if the view
                // goes away; the API URL and magic link come from the decoded layout data.
                // runCatching would also catch that cancellation, so onFailure rethrows
                // CancellationException instead of showing the error text.
                runCatching { provideLoginService().requestMagicLink(data.apiUrl, address, data.magicLink) }
                    .onSuccess {
                        // The address is saved before switching step, so the sent step is restored
                        // if the view is created again.
                        session.store.providerPreferences.saveProviderData(TicketProviderType.SHOWCLIX, address)
                        showStep(Step.EMAIL_SENT, address)
                    }
                    .onFailure { if (it is CancellationException) throw it; message.text = "No link could be sent to $address" }
            }
        }
    }

    /**
     * provideLoginService gets the service from the container on every call.
     */
    companion object {
        /** The login's service (app.ui.wiring.ScanRouteSupplier kind 0). */
        @JvmStatic
        fun provideLoginService(): ShowclixService = LogProvider.require().get()
    }
}
