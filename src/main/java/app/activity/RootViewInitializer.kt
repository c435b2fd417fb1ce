package app.activity

import android.view.View
import android.view.ViewGroup
import com.leap.breyerfest.R

/** The default root layout shown until the first feature is placed, with its loading placeholder. */
class RootViewInitializer(activity: MainActivityBase) {

    val root: ViewGroup = activity.layoutInflater.inflate(R.layout.root_view, null, false) as ViewGroup

    val placeholder: View = root.requireViewById<View>(R.id.root_placeholder)
}
