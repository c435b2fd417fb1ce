package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import colors.storage.ColorsConfigurationStore
import com.allevan.lorroren.color.BackgroundTheme
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tracking.TrackedScreen
import tracking.track

/**
 * Base of an onboarding page's screen: its layout data (given, else decoded from its arguments under
 * [LAYOUT_DATA_KEY]), its binding's view on the page's background (once the colours are there), its screen view
 * tracked on each resume.
 */
abstract class BaseOnboardingPageFragment<T : Any>(private var givenData: T?) : Fragment() {

    val data: T
        get() = givenData ?: decode(requireArguments().getString(LAYOUT_DATA_KEY)!!).also { givenData = it }

    val layoutData: T
        get() = data

    /** The page's layout resource. */
    open fun getLayoutId(): Int = 0

    abstract fun decode(encodedData: String): T

    abstract fun requireBinding(): ViewBinding

    abstract fun getTrackedScreen(): TrackedScreen

    abstract fun getBackground(): BackgroundTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            jq.LogProvider.require().get<ColorsConfigurationStore>().configuration.filterNotNull().first()
            view.setBackgroundColor(getBackground().backgroundColor)
        }
    }

    override fun onResume() {
        super.onResume()
        jq.LogProvider.require().track(getTrackedScreen())
    }

    companion object {
        const val LAYOUT_DATA_KEY = "layoutData"
    }
}
