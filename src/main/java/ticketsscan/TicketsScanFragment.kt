/*
 * The fragment builds its views in code, and binding objects hold them. A view switcher flips
 * between the scanner page and the result page. A scanned code goes to the view model, which is
 * resolved lazily from the container. Results come back through the view model's result flow,
 * which is collected for as long as the fragment's view lives. Clearing that result and re-arming
 * the scanner starts the next scan. Every page shown is tracked under the screen name from
 * layoutData.
 */
package ticketsscan

import alnoto.ProviderViewModel
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.analytics.trackScreen
import app.screen.Screen
import app.ui.binding.HeaderBinding
import app.ui.binding.LeapItemBinding
import app.ui.binding.NavigationFlowBinding
import app.ui.binding.ScannerBinding
import app.ui.wiring.ScanRouteSupplier
import app.ui.wiring.TicketsScanSupplier
import com.leap.breyerfest.R
import com.allevan.lorroren.ui.views.LeapButton
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateBackButton
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateCloseButton
import com.allevan.ticketing.ticketsscan.TicketsScanLayoutData
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import screenparams.ScreenParameterProvider
import screens.ScreenName
import ticketing.TicketsScanViewModel
import tracking.TrackingTag
import v4.FeatureLayout
import kotlin.reflect.KProperty

/**
 * The tickets scan (`Ticketing.TicketsScan`, TicketsScanFeature's `screens.TicketsScanScreen`): the first commit's
 * scan flow ([NavigationFlowBinding]: header, back and close buttons, a switcher between the scanner ([ScannerBinding])
 * and the result item ([LeapItemBinding])). The scanner reads a ticket's code, the provider's view model checks it in,
 * then the check-in's success or failure item shows in its place, its button back to the scanner. Each page's view
 * is tracked: the scanner as "fan_scan", the results as the code's "fan_scan/checkin_success" and
 * "fan_scan/checkin_failure", named by the content's analytics.
 */
class TicketsScanFragment(val layoutData: TicketsScanLayoutData?) : FeatureLayout() {

    /**
     * The no-argument constructor leaves layoutData null, so tracking has no screen name until a
     * layoutData is given.
     */
    constructor() : this(null)

    /**
     * Resolved on first access, not at construction. TicketsScanSupplier is given this fragment
     * and builds the lookup parameters. The container's view model lookup returns a holder, and
     * its value is cast to ProviderViewModel.
     */
    private val viewModel: ProviderViewModel by lazy {
        val parameters = TicketsScanSupplier(this, 1).invoke() as mq.a_2
        jq.LogProvider.require().resolve(ViewModel::class, TicketsScanViewModel::class.java, parameters).value as ProviderViewModel
    }

    // app.di3.ProviderSupplier kind 1's name (that merged supplier stays out of the build)
    private val checkedInScreen by lazy { ScreenName("fan_scan/checkin_success") }

    /**
     * The failure page is tracked under this tag's name. Being lazy, the supplier runs only when a
     * refusal is first shown.
     */
    private val refusedScreen by lazy { ScanRouteSupplier(1).invoke() as TrackingTag }

    /**
     * The scanner page is shown before results are collected. A non-null result reaching the
     * collector then replaces it with the result page.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = flowBinding(inflater)
        binding.header.titleText.text = getString(R.string.tickets_scan_header)
        // Back and close both go to the activity's back dispatcher, so they act alike.
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.closeButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.scannerBinding.titleText.text = getString(R.string.tickets_scan_title)
        binding.scannerBinding.messageText.text = getString(R.string.tickets_scan_message)
        binding.leapBinding.leapButton.text = getString(R.string.tickets_scan_again)
        // The result is cleared first, and the null is filtered out before the collector, so the
        // old result page does not come back. Then the scanner is re-armed.
        binding.leapBinding.leapButton.setOnClickListener { viewModel.result.value = null; showScanner(binding) }
        showScanner(binding)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each result is a code with its check-in outcome, and each one shows the result page.
            viewModel.result.filterNotNull().collect { (code, checkedIn) -> showResult(binding, code, checkedIn) }
        }
        return binding.root
    }

    /** The scanner, waiting for a code. */
    private fun showScanner(binding: NavigationFlowBinding) {
        val scanner = binding.scannerBinding
        // These reset the progress and status text that the previous scan left behind.
        scanner.progress.visibility = View.GONE
        scanner.statusText.text = ""
        // The callback removes itself on the first decode, so one scan checks in one code. The
        // progress and the code stay shown until a result arrives.
        scanner.scannerView.decodeCallback = { code ->
            scanner.scannerView.decodeCallback = null
            scanner.progress.visibility = View.VISIBLE
            scanner.statusText.text = code
            viewModel.checkIn(code)
        }
        // Child 0 is the scanner's root, because it was added to the switcher first.
        binding.viewSwitcher.displayedChild = 0
        // The scanner page is tracked each time it is shown again, not only the first time.
        track("fan_scan")
    }

    /** The check-in's success or failure item. */
    private fun showResult(binding: NavigationFlowBinding, code: String, checkedIn: Boolean) {
        val item = binding.leapBinding
        // The icon is a plain colour: green for a check-in, red for a refusal.
        item.iconView.setImageDrawable(ColorDrawable(if (checkedIn) Color.GREEN else Color.RED))
        item.titleText.text = getString(if (checkedIn) R.string.tickets_scan_checked_in else R.string.tickets_scan_refused)
        // The message string takes the scanned code as its format argument.
        item.subtitleText.text = getString(if (checkedIn) R.string.tickets_scan_checked_in_message else R.string.tickets_scan_refused_message, code)
        // Child 1 is the result item's root.
        binding.viewSwitcher.displayedChild = 1
        track(if (checkedIn) checkedInScreen.name else refusedScreen.name)
    }

    /**
     * The screen's name comes from layoutData's analytics, and the page name becomes the screen
     * class, with no extra parameters. layoutData must be set before any page is shown.
     */
    private fun track(screenClass: String) =
        jq.LogProvider.require().trackScreen(ScreenParameterProvider(Screen(layoutData!!.analytics.screenName, screenClass), emptyMap()))

    /** The flow's views, built as its binding holds them. */
    private fun flowBinding(inflater: LayoutInflater): NavigationFlowBinding {
        // Material components need a MaterialComponents theme, so every view is built with this
        // wrapped context rather than the inflater's own.
        val context = ContextThemeWrapper(inflater.context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val scannerContent = ConstraintLayout(context)
        // The scanner's content layout sits inside an outer ConstraintLayout, and that outer
        // layout is the binding's root.
        val scanner = ScannerBinding(
            ConstraintLayout(context).also { it.addView(scannerContent, matchWidth()) }, scannerContent,
            AppCompatImageView(context), MaterialTextView(context), MaterialTextView(context),
            CircularProgressIndicator(context), CodeScannerView(context), MaterialTextView(context),
        )
        scanner.icon.visibility = View.GONE
        scanner.scannerView.setBackgroundColor(Color.DKGRAY)
        scannerContent.addView(column(scanner.icon, scanner.titleText, scanner.messageText, scanner.progress, scanner.statusText, scanner.scannerView), matchWidth())
        // This is set after column(), so it replaces the full-width row params with a fixed 600 by
        // 600 pixels.
        scanner.scannerView.layoutParams = LinearLayout.LayoutParams(600, 600)

        val footer = ConstraintLayout(context)
        // The LeapButton is added to the footer, which also becomes the item's footer layout.
        val item = LeapItemBinding(
            ConstraintLayout(context), LeapButton(context).also { footer.addView(it) }, MaterialTextView(context),
            AppCompatImageView(context), MaterialTextView(context), MaterialTextView(context), footer,
        )
        item.rootLayout.addView(column(item.iconView, item.titleText, item.subtitleText, item.bodyText, item.footerLayout), matchWidth())
        // Like the scanner view, the icon's column params are replaced afterwards, here with 64 by
        // 64 pixels.
        item.iconView.layoutParams = LinearLayout.LayoutParams(64, 64)

        val header = HeaderBinding(LinearLayout(context), MaterialTextView(context))
        header.rootLayout.addView(header.titleText)
        // The order of addView fixes the displayedChild indexes used above: 0 is the scanner, 1 is
        // the item.
        val switcher = ViewSwitcher(context).apply { addView(scanner.root); addView(item.root) }
        val navigation = FrameLayout(context)
        // The back and close buttons share one FrameLayout, each wrap-sized (-2), pinned to its
        // start and end.
        val binding = NavigationFlowBinding(
            ConstraintLayout(context).apply { setBackgroundColor(Color.WHITE) }, scanner, MaterialButton(context),
            NavigateBackButton(context).also { navigation.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.START)) },
            NavigateCloseButton(context).also { navigation.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.END)) },
            item, header, switcher,
        )
        // the flow's action button: nothing in the scan gives it an action
        binding.actionButton.visibility = View.GONE
        // From top to bottom: the navigation row, the header, the switcher and the hidden action
        // button, inside 48 pixels of padding.
        binding.rootLayout.addView(column(navigation, header.root, switcher, binding.actionButton).apply { setPadding(48, 48, 48, 48) }, matchWidth())
        return binding
    }

    /**
     * This takes the first view's context, so it needs at least one view. Each child fills the
     * width (-1) and wraps its height (-2).
     */
    private fun column(vararg views: View) = LinearLayout(views.first().context).apply {
        orientation = LinearLayout.VERTICAL
        views.forEach { addView(it, LinearLayout.LayoutParams(-1, -2)) }
    }

    /**
     * The columns fill their parent's width and wrap their height.
     */
    private fun matchWidth() = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        @JvmField val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }
}
