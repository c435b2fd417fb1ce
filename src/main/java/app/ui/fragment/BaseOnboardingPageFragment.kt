package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.allevan.lorroren.color.BackgroundTheme
import entity.SerializableEntity
import kotlinx.serialization.json.Json
import toolbar.ToolbarConfig
import tracking.TrackedScreen
import tracking.track
import v4.FeatureLayout

/**
 * Base of a screen built from its layout data (a feature's screen or an onboarding page): the data
 * is kept encoded in the arguments, so a screen the system makes again (no-argument constructor)
 * decodes it; the view is the screen's binding, its toolbar configured once the view exists.
 * A page's screen view ([getTrackedScreen], when it gives one) is tracked each time it is resumed.
 */
abstract class BaseOnboardingPageFragment<T : SerializableEntity<T>>(data: T?) : FeatureLayout() {

    private var decoded: T? = data

    init {
        if (data != null) {
            arguments = bundleOf(LAYOUT_DATA to Json.encodeToString(data.serializer(), data))
        }
    }

    abstract val binding: ViewBinding

    abstract fun decode(encodedData: String): T

    /** The screen's layout data, decoded from the arguments once. */
    fun layoutData(): T = decoded ?: decode(requireArguments().getString(LAYOUT_DATA)!!).also { decoded = it }

    /** The editorial page's and the main card's name for [layoutData]. */
    val layoutData: T
        get() = layoutData()

    val params: T
        get() = layoutData()

    /** The list screens' name for [layoutData]. */
    val component: T
        get() = layoutData()

    /** The ad page's name for [params]. */
    val data: T
        get() = layoutData()

    open fun getColorPalette(): BackgroundTheme? = null

    /** The main card's name for [createToolbarConfig]. */
    open val toolbarConfig: ToolbarConfig?
        get() = null

    open fun createToolbarConfig(): ToolbarConfig? = toolbarConfig

    /** The list screens' name for [createToolbarConfig]. */
    open fun createToolbar(): ToolbarConfig? = createToolbarConfig()

    /** The ad page's name for [binding]. */
    open fun requireBinding(): ViewBinding = binding

    /** The page's layout resource. */
    open fun getLayoutId(): Int = 0

    /** The page's screen view, tracked on each resume; none by default. */
    open fun getTrackedScreen(): TrackedScreen? = analyticsEvent

    /** The main card's name for [getTrackedScreen]. */
    open val analyticsEvent: TrackedScreen?
        get() = null

    /** Called each time the screen is shown (started). */
    open fun c0() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createToolbar()?.configure()
    }

    override fun onStart() {
        super.onStart()
        c0()
    }

    override fun onResume() {
        super.onResume()
        getTrackedScreen()?.let { jq.LogProvider.require().track(it) }
    }

    private companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
