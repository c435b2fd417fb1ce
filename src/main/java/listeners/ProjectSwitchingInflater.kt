/*
 * Builds the project switching view binding: inflates the layout without a parent, finds its label
 * and progress bar children, and throws naming the missing view's resource when either lookup
 * fails.
 */
package listeners

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.allevan.lorroren.databinding.FragmentProjectSwitchingBinding
import com.leap.breyerfest.R

// Inflating a binding means to build a binding from its `layout` xml file.
// You can find the project switching view layout at `res/layout/fragment_project_switching.xml`
object ProjectSwitchingInflater : (LayoutInflater) -> FragmentProjectSwitchingBinding {

	override fun invoke(inflater: LayoutInflater): FragmentProjectSwitchingBinding {
		// A null root with attachToRoot false returns the inflated root view itself, not yet
		// attached anywhere.
		val resources = inflater.inflate(R.layout.fragment_project_switching, null, false)
		val projectSwitchingLabelView = ViewBindings.findChildViewById<TextView>(resources, R.id.projectSwitchingLabelView)
			?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.projectSwitchingLabelView)}")
		val projectSwitchingProgressBar = ViewBindings.findChildViewById<ProgressBar>(resources, R.id.projectSwitchingProgressBar)
			?: throw NullPointerException("Missing required view with ID: ${resources.resources.getResourceName(R.id.projectSwitchingProgressBar)}")

		// The root is cast to ConstraintLayout, so any other root type throws here.
		return FragmentProjectSwitchingBinding(
			resources as ConstraintLayout,
			projectSwitchingLabelView,
			projectSwitchingProgressBar
		)
	}
}
