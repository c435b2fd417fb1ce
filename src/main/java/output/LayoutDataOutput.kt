/*
 * Builds the full screen media view in code: a black frame with the image filling it and a close
 * button pinned over its top end corner. The image's name also serves as its accessibility
 * description. Closing goes through the activity's back dispatcher, so whatever back handling the
 * host has registered decides where the user lands.
 */
package output

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaLayoutData
import com.leap.breyerfest.R
import uikit.load
import v4.FeatureLayout

/** The full screen media screen: the content's image [FullScreenMediaLayoutData.mediaName] on black, fitted, and a close button that leaves the screen. */
class LayoutDataOutput(val layoutData: FullScreenMediaLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            // The image is added first so that the close button, added after it, draws on top of
            // it.
            addView(ImageView(context).apply {
                id = R.id.fullScreenMediaImage
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = layoutData.mediaName
                // The image loader gets the fragment's lifecycle scope, not one belonging to the
                // view.
                load(layoutData.mediaName, lifecycleScope)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(ImageButton(context).apply {
                id = R.id.fullScreenMediaClose
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                setBackgroundColor(Color.TRANSPARENT)
                contentDescription = getString(R.string.full_screen_media_close)
                // activity is null once the fragment is detached, so a late click then does
                // nothing.
                setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        }
}
