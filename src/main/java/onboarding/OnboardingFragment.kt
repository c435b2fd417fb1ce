package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.onboarding.di.OnboardingProgress
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.onboarding.OnboardingContext
import kotlinx.serialization.json.Json
import navigationcontrols.NavigationControls
import onboardinghost.OnboardingActionHandler
import onboardingflow.OnboardingViewModel
import v4.FeatureLayout

/**
 * The onboarding's layout: the pages of its [OnboardingViewModel] (resolved with its context, `OnboardingSuppliers`
 * kind 0) one at a time, under its navigation controls (back to the page before; close ends the onboarding) and with
 * a button below to go on. Going on records the page as completed and shows the next; after the last, the view model
 * finishes the onboarding. A page that acts on the onboarding (an onboardinghost.OnboardingActionHost) goes on the same
 * way. Its context is kept encoded in the arguments, so a layout the system makes again decodes it
 * (`OnboardingContextDecoder` kind 0); its hash is the context's redirection (`RedirectionHashProvider`).
 */
class OnboardingFragment() : FeatureLayout(), OnboardingActionHandler, redirection.RedirectionHashProvider {

    internal constructor(context: OnboardingContext) : this() {
        onboardingContext = context
        arguments = bundleOf(CONTEXT to Json.encodeToString(OnboardingContext.serializer(), context))
    }

    lateinit var onboardingContext: OnboardingContext

    private val viewModel: OnboardingViewModel by lazy { OnboardingSuppliers(this, 0).a() as OnboardingViewModel }

    override val redirectionHash: RedirectionHash by lazy { RedirectionHashProvider(this).a() as RedirectionHash }

    private var index = 0

    private val pageContainerId = View.generateViewId()

    private lateinit var controls: NavigationControls

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::onboardingContext.isInitialized) {
            onboardingContext = OnboardingContextDecoder(0).k(requireArguments().getString(CONTEXT)) as OnboardingContext
        }
        if (savedInstanceState != null) index = savedInstanceState.getInt(INDEX, 0)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INDEX, index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            controls = NavigationControls(context).apply {
                setBackClickListener { previous() }
                setCloseClickListener { viewModel.finish(this@OnboardingFragment) }
            }
            addView(controls)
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
        controls.backButton.visibility = if (index > 0) View.VISIBLE else View.INVISIBLE
        childFragmentManager.beginTransaction().replace(pageContainerId, viewModel.pages[index].second).commitAllowingStateLoss()
    }

    override fun proceed(action: String, completed: Boolean) = next(completed)

    override fun currentInfo() = onboarding.host.OnboardingInfo(viewModel.pages.map { it.first.id })

    override fun progress(): OnboardingProgress = OnboardingProgress(viewModel.pages.size, index)

    private fun previous() {
        if (index > 0) {
            index--
            showPage()
        }
    }

    /** Goes on after the page, recorded as completed unless its action failed ([completed] false). */
    private fun next(completed: Boolean = true) {
        if (completed) viewModel.complete(viewModel.pages[index].first)
        if (++index < viewModel.pages.size) showPage() else viewModel.finish(this)
    }

    private companion object {
        const val CONTEXT = "onboardingContext"
        const val INDEX = "onboardingIndex"
    }
}
