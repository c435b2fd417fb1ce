package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.onboarding.di.OnboardingModule
import app.onboarding.di.OnboardingProgress
import com.allevan.lorroren.onboarding.OnboardingContext
import onboardinghost.OnboardingActionHandler
import v4.FeatureLayout

/**
 * The onboarding's layout: its module's pages one at a time, with a button below to go on. Going on records the
 * page as completed and shows the next; after the last, the module finishes the onboarding. A page that acts on the
 * onboarding (an onboardinghost.OnboardingActionHost) goes on the same way.
 */
class OnboardingFragment internal constructor(private val module: OnboardingModule) : FeatureLayout(), OnboardingActionHandler {
    @JvmField
    var onboardingContext: OnboardingContext? = module.context

    private var index = 0

    private val pageContainerId = View.generateViewId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = pageContainerId }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { next() }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(pageContainerId) == null) showPage()
    }

    private fun showPage() {
        childFragmentManager.beginTransaction().replace(pageContainerId, module.pages[index].second).commitAllowingStateLoss()
    }

    override fun proceed(action: String, completed: Boolean) = next()

    override fun progress(): OnboardingProgress = OnboardingProgress(module.pages.size, index)

    private fun next() {
        module.complete(module.pages[index].first)
        if (++index < module.pages.size) showPage() else module.finish(this)
    }
}
