/*
 * Runs one check-in round at a time on a screen built in code. The scanner hands its first decoded
 * code to ElvetixEventHandler and unhooks itself. showProgress then swaps the scanner for a
 * spinner, and showResult fades the spinner out and shows either the success sheet or the retry
 * button. Retry goes through handleButtonClick to startScanning, which arms the callback again.
 * The binding exists only between onCreateView and onDestroyView, so layout() and every show
 * method throw if called outside that window.
 */
package pelvalia.elvetix

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModel
import app.elvetix.ElvetixViewModel
import com.allevan.pelvalia.elvetix.ElvetixData
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlin.reflect.KProperty
import v4.FeatureLayout

/**
 * The check-in screen (`Pelvalia.ElveTix`, written: the first commit holds its listeners, not the class): the
 * scanner ([CodeScannerView], a device stand-in) reads a code, [ElvetixEventHandler] sends it ([ScanResultTask]), then the
 * success sheet (its button opens the params' success page, [ElvetixSuccessClickListener]) or the failure (its button,
 * [HideButtonClickListener], scans again) shows.
 */
class ElvetixFragment(private val data: ElvetixData?) : FeatureLayout() {

    /**
     * Leaves data null, so layoutData() throws whenever it is read on an instance made this way,
     * as when a check-in is sent or the success sheet is built.
     */
    constructor() : this(null)

    /** The screen's views: the [content] with its scanner, the success [sheet]. */
    class Binding(@JvmField val root: View, @JvmField val content: Content, @JvmField val sheet: LinearLayout)

    class Content(
        @JvmField val scanner: CodeScannerView,
        @JvmField val progress: CircularProgressIndicator,
        @JvmField val title: MaterialTextView,
        @JvmField val message: MaterialTextView,
        @JvmField val retry: MaterialButton,
    )

    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    private var binding: Binding? = null

    /**
     * Resolved on first use from the container: the ViewModel binding qualified by
     * ElvetixViewModel's class, cast to that class.
     */
    private val model: ElvetixViewModel by lazy {
        jq.LogProvider.require().resolve(ViewModel::class, ElvetixViewModel::class.java, mq.Parameters()).value as ElvetixViewModel
    }

    fun layoutData(): ElvetixData = data!!

    fun viewModel(): ElvetixViewModel = model

    fun layout(): Binding = binding!!

    /**
     * The views are built on a Material theme wrapper because the Material widgets used here
     * require a MaterialComponents theme on their context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = android.view.ContextThemeWrapper(inflater.context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        val content = Content(CodeScannerView(context), CircularProgressIndicator(context), MaterialTextView(context), MaterialTextView(context), MaterialButton(context))
        val sheet = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48); setBackgroundColor(Color.WHITE) }
        val root = CoordinatorLayout(context).apply { setBackgroundColor(Color.WHITE) }
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        listOf(content.title, content.message, content.progress).forEach { column.addView(it) }
        column.addView(content.retry, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Stored here because startScanning, called at the end, reads the scanner through
        // layout().
        binding = Binding(root, content, sheet)
        // The one size sets both sides, so the scanner is square.
        val size = WidthSizeProvider(this).a() as Int
        column.addView(content.scanner, LinearLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER_HORIZONTAL })
        content.scanner.setBackgroundColor(Color.DKGRAY)
        content.title.text = "Check in"
        content.message.text = "Scan the code"
        content.progress.visibility = View.GONE
        content.retry.text = "Scan again"
        content.retry.visibility = View.GONE
        content.retry.setOnClickListener { HideButtonClickListener(this, content.retry).k(it) }
        root.addView(sheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            behavior = BottomSheetBehavior<LinearLayout>().also { bottomSheetBehavior = it }
        })
        // The sheet stays hidden until showSuccessSheet fills and expands it.
        sheet.visibility = View.GONE
        startScanning()
        return root
    }

    /** Hands each scanned code once to the scan handler. */
    private fun startScanning() {
        val scanner = layout().content.scanner
        scanner.visibility = View.VISIBLE
        // The callback clears itself first, so each arming delivers at most one code and a code
        // still in view is not sent twice; handleButtonClick arms it again.
        scanner.decodeCallback = { code ->
            scanner.decodeCallback = null
            ElvetixEventHandler(this, 0).k(Result(code, null, null, BarcodeFormat.QR_CODE))
        }
    }

    /** The scanned code is being sent. */
    fun showProgress() {
        val content = layout().content
        content.scanner.visibility = View.GONE
        content.progress.alpha = 1f
        content.progress.visibility = View.VISIBLE
    }

    /** The check-in's success (the sheet, its button opening the success page) or failure (its button scans again). */
    fun showResult(code: String, checkedIn: Boolean) {
        val content = layout().content
        // The fade's end action is HideViewRunnable on the spinner; showProgress sets alpha back
        // to 1 because the fade leaves it at 0.
        content.progress.animate().alpha(0f).withEndAction(HideViewRunnable(content.progress)).start()
        content.title.text = if (checkedIn) "Checked in" else "Check-in failed"
        content.message.text = if (checkedIn) "Code $code is checked in" else "Code $code was refused"
        // Example: for code 42 with checkedIn false, the message reads "Code 42 was refused" and
        // the retry button shows; with true, the button hides and the sheet opens instead.
        content.retry.visibility = if (checkedIn) View.GONE else View.VISIBLE
        if (checkedIn) showSuccessSheet()
    }

    private fun showSuccessSheet() {
        val sheet = layout().sheet
        // Cleared first because each success rebuilds the sheet, and views from an earlier round
        // would otherwise pile up.
        sheet.removeAllViews()
        // With no success page the text is empty, but the Continue button is still added.
        val redirect = layoutData().successPage?.redirectUrl
        sheet.addView(MaterialTextView(sheet.context).apply { text = redirect.orEmpty() })
        sheet.addView(MaterialButton(sheet.context).apply {
            text = "Continue"
            setOnClickListener { ElvetixSuccessClickListener(this@ElvetixFragment).k(it) }
        })
        sheet.visibility = View.VISIBLE
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The failure's button: back to the scanner. */
    fun handleButtonClick() {
        val content = layout().content
        content.title.text = "Check in"
        content.message.text = "Scan the code"
        startScanning()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the detached views are not held. ScanResultTask checks view before showing a
        // result, which keeps showResult away from the null binding.
        binding = null
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf()

        @JvmStatic
        fun createDefault(): ElvetixFragment = ElvetixFragment()
    }
}
