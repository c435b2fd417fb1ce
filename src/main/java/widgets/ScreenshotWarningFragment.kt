package widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView

/**
 * The screenshot warning (written: the first commit holds its updater): a label, the screenshot warning's text
 * ([ScreenshotWarningUpdater] with false; true, a screen being captured, shows the screen capture warning's).
 */
class ScreenshotWarningFragment : Fragment() {
    lateinit var binding: ScreenshotWarningBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MaterialTextView(requireContext()).also { binding = ScreenshotWarningBinding(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ScreenshotWarningUpdater(this).k(false)
    }
}

/** The warning's views: its label. */
class ScreenshotWarningBinding(@JvmField val screenshotsWarningLabel: MaterialTextView)
