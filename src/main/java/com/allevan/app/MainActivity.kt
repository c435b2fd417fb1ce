/*
 * Main screen of the app. It inflates activity_main and builds ActivityMainBinding by hand,
 * requiring four child views, and hands their ids and the overlay ComposeView to MainActivityBase.
 * Launch and new intents both go to handleIntent, and renderContent colors and sizes the top and
 * bottom inset bars.
 */
package com.allevan.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import app.activity.MainActivityBase
import com.leap.breyerfest.R
import h6.ChildViews
import kotlinx.coroutines.launch
import q3.InsetValues
import un.ActivityMainBinding
import kotlin.math.max

class MainActivity : MainActivityBase() {

    override fun getLayoutId(): Int =
        viewBinding.mainLayout.id
    override fun getFragmentContainerId(): Int =
        viewBinding.fragmentContainer.id
    override fun getComposeView(): ComposeView =
        viewBinding.overlay

    companion object

    private lateinit var viewBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent, so the root's own layout params come from setContentView.
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Id reported when a required child view is missing
        var missingId = R.id.bottomInsets
        val bottomInsets: View? = ChildViews.find(root, R.id.bottomInsets)
        if (bottomInsets != null) {
            // The root serves as both the binding's root and its mainLayout, whose id getLayoutId
            // returns.
            val layout = root as ConstraintLayout
            missingId = R.id.fragment_container
            val fragmentContainer = ChildViews.find(root, R.id.fragment_container) as FragmentContainerView?
            if (fragmentContainer != null) {
                missingId = R.id.overlay
                val overlay = ChildViews.find(root, R.id.overlay) as ComposeView?
                if (overlay != null) {
                    missingId = R.id.topInsets
                    val topInsets: View? = ChildViews.find(root, R.id.topInsets)
                    if (topInsets != null) {
                        // Must be assigned before the getters or renderContent are used, since
                        // reading an unset lateinit throws.
                        viewBinding = ActivityMainBinding(layout, bottomInsets, layout, fragmentContainer, overlay, topInsets)
                        setContentView(layout)
                        // Runs in lifecycleScope, so the handling is cancelled if the activity is
                        // destroyed.
                        lifecycleScope.launch {
                            this@MainActivity.handleIntent(intent)
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the new intent passed in, not the one the activity was started with.
        lifecycleScope.launch {
            this@MainActivity.handleIntent(intent)
        }
    }

    override fun renderContent(
        insets: InsetValues,
        router: Int?,
        nonNullColor: Int,
        allowsInsetOverride: Boolean,
    ) {
        val bottomInset = viewBinding.bottomInsets
        val topInset = viewBinding.topInsets
        // router must be non-null, because !! throws a NullPointerException otherwise.
        topInset.setBackgroundColor(router!!)
        // Without the override, the bottom bar keeps whatever color it already had.
        if (allowsInsetOverride) {
            bottomInset.setBackgroundColor(nonNullColor)
        }
        topInset.layoutParams = (topInset.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Height is at least 1 px: a top inset of 0 gives 1, and 48 stays 48.
            height = max(insets.top, 1)
        }
        bottomInset.layoutParams = (bottomInset.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = max(insets.bottom, 1)
        }
    }
}
