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
import v4.FeatureLayout

/**
 * Base of a screen built from its layout data (a feature's screen or an onboarding page): the data
 * is kept encoded in the arguments, so a screen the system makes again (no-argument constructor)
 * decodes it; the view is the screen's binding, its toolbar configured once the view exists.
 */
abstract class BaseOnboardingPageFragment<T : SerializableEntity<T>>(data: T?) : FeatureLayout() {

    private var data: T? = data

    init {
        if (data != null) {
            arguments = bundleOf(LAYOUT_DATA to Json.encodeToString(data.serializer(), data))
        }
    }

    abstract val binding: ViewBinding

    abstract fun decode(encodedData: String): T

    /** The screen's layout data, decoded from the arguments once. */
    fun layoutData(): T = data ?: decode(requireArguments().getString(LAYOUT_DATA)!!).also { data = it }

    val params: T
        get() = layoutData()

    open fun getColorPalette(): BackgroundTheme? = null

    open fun createToolbarConfig(): ToolbarConfig? = null

    /** Called each time the screen is shown (started). */
    open fun c0() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createToolbarConfig()?.configure()
    }

    override fun onStart() {
        super.onStart()
        c0()
    }

    private companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
