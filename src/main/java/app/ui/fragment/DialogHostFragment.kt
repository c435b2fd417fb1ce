package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.c_2
import com.leap.breyerfest.R
import navigation.FeatureHost

/**
 * A bottom sheet that hosts a presented feature in its frame; the sheet's background is the colour
 * given as EXTRA_BACKGROUND_COLOR.
 */
class DialogHostFragment : c_2(), FeatureHost<DialogHostFragment> {

    override fun getContainerId(): Int = R.id.navigationFrameLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.navigation_fragment, container, false)
        arguments?.let { view.setBackgroundColor(it.getInt("EXTRA_BACKGROUND_COLOR")) }
        return view
    }
}
