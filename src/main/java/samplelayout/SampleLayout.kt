/*
 * Shows the sample feature's text in a single text view, built in code instead of inflated from a
 * layout resource.
 */
package samplelayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevan.lorroren.sample.SampleLayoutData
import v4.FeatureLayout

/** The sample feature's screen: shows the sample's text. */
class SampleLayout(val layoutData: SampleLayoutData) : FeatureLayout() {

    /**
     * The text view is created with the inflater's context, and the container is not used here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = layoutData.text }
}
