package output

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevan.lorroren.fullscreenmedia.FullScreenMediaLayoutData
import v4.FeatureLayout

/** The full screen media screen; for now it shows the media's name (the image service isn't written yet). */
class LayoutDataOutput(val layoutData: FullScreenMediaLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = layoutData.mediaName }
}
