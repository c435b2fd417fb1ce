package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevan.lorroren.search.SearchLayoutData
import v4.FeatureLayout

/** The search screen; for now it shows the screen's name. */
class SearchScreen(val layoutData: SearchLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = layoutData.analytics.screenName }

    companion object {
        /** The screen's name among the app's screens. */
        val id: String = SearchScreen::class.java.name
    }
}
