package pickerlayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevan.lorroren.interests.InterestsLayoutData
import v4.FeatureLayout

/** The interests picker's onboarding page; for now it shows the page's title and subtitle. */
internal class CarouselHost(val layoutData: InterestsLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = listOfNotNull(layoutData.title, layoutData.subtitle).joinToString("\n") }
}
