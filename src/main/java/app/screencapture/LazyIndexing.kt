/*
 * Shows the event pass: a vertical layout built in code with the attendee's first name, the pass's
 * QR code drawn as a barcode and the same code as text, all taken from the view model's pass. When
 * the layout data turns screenshot protection on, a container holding the screenshot warning
 * fragment is added at the bottom. In that case, on Android 14 and later, a screen capture
 * listener is also registered from onStart to onStop. The layout data travels through the
 * arguments as JSON: the constructor encodes it and the lazy property decodes it.
 */
package app.screencapture

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import app.navigation.RouteController
import app.overlay.ArgsViewModelFactory
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.ui.BarcodeView
import com.allevan.pelvalia.eventpass.initializer.EventPassLayoutData
import eventpassui.ContentViewModel
import kotlinx.serialization.json.Json
import redirection.RedirectionHashProvider
import translation.Translator
import widgets.ScreenshotWarningFragment

/**
 * The event pass screen (written: the first commit holds its screen capture listener, which names it): the registered
 * attendee's first name and QR code; with screenshot protection, the screenshot warning under it and, while shown, a
 * screen capture alerts ([ScreenCaptureListener], Android 14 and later).
 */
class LazyIndexing() : Fragment(), RedirectionHashProvider {
    /**
     * Storing the data in the arguments lets the framework rebuild the fragment through the empty
     * constructor and still find it under LAYOUT_DATA.
     */
    constructor(layoutData: EventPassLayoutData) : this() {
        arguments = bundleOf(LAYOUT_DATA to Json.encodeToString(EventPassLayoutData.serializer(), layoutData))
    }

    /**
     * Both are looked up from jq.LogProvider when the fragment object is built, before any view
     * exists.
     */
    @JvmField val router: RouteController = jq.LogProvider.require().get<RouteController>()
    @JvmField val translator: Translator = jq.LogProvider.require().get<Translator>()
    val viewModel: ContentViewModel by viewModels { ArgsViewModelFactory() }
    val layoutData: EventPassLayoutData by lazy {
        // This is decoded on first use. It throws if the fragment was built without arguments or
        // without the LAYOUT_DATA entry.
        Json.decodeFromString(EventPassLayoutData.serializer(), requireArguments().getString(LAYOUT_DATA)!!)
    }
    /**
     * One lazy instance means onStop unregisters the same object that onStart registered.
     */
    private val screenCaptureListener by lazy { ScreenCaptureListener(this) }

    override val redirectionHash: RedirectionHash get() = layoutData.redirectionHash

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // With no pass, none of the three pass views are added, so the layout holds at most
            // the warning container.
            viewModel.pass()?.let { pass ->
                addView(TextView(context).apply { text = pass.attendee?.firstName.orEmpty() })
                addView(BarcodeView(context).apply { code = pass.qrCode })
                addView(TextView(context).apply { text = pass.qrCode })
            }
            if (layoutData.screenshotProtectionEnabled) {
                // The generated id gives the child fragment manager a target. onViewCreated finds
                // this container as the last child.
                addView(FragmentContainerView(context).apply { id = View.generateViewId() })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the warning container only when protection is on, and it is only used in that
        // case.
        val warning = (view as ViewGroup).getChildAt(view.childCount - 1)
        // After recreation the child fragment manager restores the warning itself, so adding it
        // again would show a second copy.
        if (layoutData.screenshotProtectionEnabled && savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(warning.id, ScreenshotWarningFragment()).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen capture callback API exists from SDK 34. Callbacks run on the main executor.
        if (layoutData.screenshotProtectionEnabled && Build.VERSION.SDK_INT >= 34) {
            requireActivity().registerScreenCaptureCallback(requireActivity().mainExecutor, screenCaptureListener)
        }
    }

    override fun onStop() {
        // This uses the same condition as onStart, so only a listener that was registered gets
        // unregistered.
        if (layoutData.screenshotProtectionEnabled && Build.VERSION.SDK_INT >= 34) {
            requireActivity().unregisterScreenCaptureCallback(screenCaptureListener)
        }
        super.onStop()
    }

    companion object {
        const val LAYOUT_DATA = "layout_data"
    }
}
