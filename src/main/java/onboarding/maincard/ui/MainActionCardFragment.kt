/*
 * Shows one onboarding card page: a title, an HTML description with tappable links, a full-screen
 * image, optional page dots and a Compose primary button, each colored and styled from the
 * onboarding theme with default fallbacks. The layout data comes from the constructor or from
 * decode, which parses a JSON string. A button tap goes to launchAction, which runs the action
 * through the injected launcher while isLoading drives the button's loading look. The page result
 * then goes to the host controller once the fragment is resumed. Present actions take their own
 * path, where coming back to the page while the action still runs cancels it instead of reporting
 * a result.
 */
package onboarding.maincard.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsParameter
import app.analytics.ScreenView
import app.analytics.feature
import app.di.appContainer
import app.di.appLazy
import app.layout.LayoutData
import app.logging.logError
import app.presentation.resolveColor
import app.screen.Screen
import app.text.TextResolver
import app.textstyle.TextStyles
import app.ui.fragment.BaseOnboardingPageFragment
import app.ui.fragment.launchOnLifecycle
import app.ui.owner.DefaultToolbarConfig
import app.ui.owner.ToolbarConfig
import app.ui.text.applyTextStyle
import app.overlay.LinkClickMovementMethod
import app.ui.views.loadImage
import app.ui.views.setShadowColor
import app.ui.views.viewBinding
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.Colors
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.databinding.OnboardingMainCardFragmentBinding
import com.allevan.lorroren.onboarding.maincard.MainActionCardDataActionButton
import com.allevan.lorroren.onboarding.maincard.MainActionCardLayoutData
import com.allevan.lorroren.onboarding.maincard.toPageAction
import com.allevan.lorroren.onboarding.pages.OnboardingPageAction
import com.allevan.lorroren.textstyle.subsystem.TextStyleSpec
import com.allevan.lorroren.textstyle.subsystem.TopBarTextStyles
import com.leap.breyerfest.R
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import onboarding.actions.OnboardingActionLauncher
import onboarding.host.MainActionCardHost

class MainActionCardFragment : BaseOnboardingPageFragment<MainActionCardLayoutData>, MainActionCardHost {

    constructor(data: MainActionCardLayoutData) : super(data)

    constructor() : super(null)

    /**
     * The lazy holder itself is kept internal so code in the module can reach it, while
     * actionLauncher reads the resolved instance through it.
     */
    internal val actionHandler = appLazy<OnboardingActionLauncher>()
    private val actionLauncher by actionHandler
    private val textResolver by appLazy<TextResolver>()
    /**
     * Compose state that the button content reads in onViewCreated, so each change recomposes the
     * primary action into or out of its loading state.
     */
    internal val isLoading = mutableStateOf(false)

    /**
     * Lazy so layoutData is read only on first access; it is null when the page has no analytics
     * block, and then no screen view is built.
     */
    override val analyticsEvent: ScreenView? by lazy {
        buildAnalyticsEvent(layoutData)
    }
    /**
     * Cached page id, used as the key for onPageFinished and for finding this page's dot position.
     */
    private val pageName: String by lazy { layoutData.page.id }
    override val binding by viewBinding(OnboardingMainCardFragmentBinding::inflate)
    override fun getLayoutId(): Int = R.layout.onboarding_main_card_fragment

    override fun getColorPalette(): BackgroundTheme =
        Colors.onboarding

    override val toolbarConfig: ToolbarConfig
        get() {
            val toolbar = binding.onboardingToolbar
            return DefaultToolbarConfig(
                this,
                toolbar,
                TopBarColors(Colors.onboarding),
                TopBarTextStyles(TextStyles.onboarding)
            )
        }

    /**
     * Turns the page's analytics block into a screen view whose feature parameter adds "
     * Onboarding" to the feature name, so featureName "Cards" becomes "Cards Onboarding".
     */
    private fun buildAnalyticsEvent(data: MainActionCardLayoutData): ScreenView? {
        return data.page.analytics?.let {
            val screen = Screen(
                name = it.screenName,
                klass = "main_action_card_onboarding_page"
            )
            ScreenView(screen, mapOf(AnalyticsParameter.feature() to "${it.featureName} Onboarding"))
        }
    }

    /**
     * Uses the app-wide Json instance; only a SerializationException is logged here, and it is
     * thrown again so the caller still sees the failure.
     */
    override fun decode(encodedData: String): MainActionCardLayoutData {
        val json = appContainer().get<Json>()
        val decoded = try {
            json.decodeFromString(MainActionCardLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            appContainer().logger.logError(
                "String decoding of ${LayoutData.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
        return decoded
    }

    /**
     * A null action finishes the page at once as a success. Present actions go to
     * launchPresentAction. Any other action runs in lifecycleScope, with isLoading true only while
     * perform suspends.
     */
    fun launchAction(action: MainActionCardDataActionButton.Action?) {
        action?.let {
            val pageAction = it.toPageAction()
            if (pageAction is OnboardingPageAction.Present) {
                launchPresentAction(it)
            } else {
                lifecycleScope.launch {
                    isLoading.value = true
                    val success = actionLauncher.perform(pageAction, this@MainActionCardFragment)
                    isLoading.value = false
                    // Waits until the fragment is resumed, so a result that arrives while the page
                    // is in the background is held until the user is back on it.
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        hostController(this@MainActionCardFragment)?.onPageFinished(pageName, success)
                        // The result is reported once, so later resumes do not repeat it.
                        this@launch.cancel()
                    }
                }
            }
        } ?: hostController(this)?.onPageFinished(pageName, true)
    }

    /**
     * The async job starts perform at once and sets the loading state. The resumed-state block
     * does nothing until the launch below has set presented, and then decides between cancelling
     * and reporting.
     */
    private fun launchPresentAction(action: MainActionCardDataActionButton.Action) {
        var result = false
        var presented = false
        val presentJob = lifecycleScope.async {
            isLoading.value = true
            actionLauncher.perform(action.toPageAction(), this@MainActionCardFragment)
        }
        // Once presented is set, a resume while perform is still running means the user came back
        // before the presented flow ended. Otherwise the stored result is reported. Either way,
        // cancel() stops the block, so it acts at most once past the guard.
        launchOnLifecycle(Lifecycle.State.RESUMED) {
            if (!presented) return@launchOnLifecycle
            // back on the page while the presented action is still running: abort it
            if (presentJob.isActive) {
                presentJob.cancel()
                isLoading.value = false
            } else {
                hostController(this@MainActionCardFragment)?.onPageFinished(pageName, result)
            }
            cancel()
        }
        // Awaiting in a separate coroutine fills in result when perform completes, without
        // suspending the resumed-state block.
        lifecycleScope.launch {
            presented = true
            result = presentJob.await()
        }
    }

    /**
     * Each color is looked up by a path under the main card node, and a default color node is used
     * when the theme has no value there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val colors = Colors.onboarding
        val textStyles = TextStyles.onboarding
        val container = binding.onboardingMainCardContainer
        // The card background is applied as a tint, so the container keeps its drawable shape and
        // only takes the theme color.
        container.backgroundTintList = ColorStateList.valueOf(colors.mainCard.background())
        val cardColors = colors.mainCard
        val dotsColors = cardColors.dots
        container.setShadowColor(
            resolveColor(appContainer(), cardColors.path("shadow"), ColorNode.defaults().surface.shadow)
        )
        val title = binding.onboardingMainCardTitleView
        title.text = nr_2.d(textResolver.templates, layoutData.title)
        title.setTextColor(
            resolveColor(appContainer(), cardColors.path("title"), ColorNode.defaults().content.primary)
        )
        title.applyTextStyle(textStyles.mainCard.style("title", TextStyleSpec.Preset.titleXL))
        val description = binding.onboardingMainCardDescriptionView
        // The description is resolved the same way as the title and parsed as legacy-mode HTML.
        // trim removes whitespace around it, such as the newlines fromHtml leaves after block
        // tags.
        val spanned: Spanned = Html.fromHtml(
            nr_2.d(textResolver.templates, layoutData.description),
            Html.FROM_HTML_MODE_LEGACY
        )
        description.text = spanned.trim()
        description.setTextColor(
            resolveColor(appContainer(), cardColors.path("text"), ColorNode.defaults().content.secondary)
        )
        description.applyTextStyle(textStyles.mainCard.style("text", TextStyleSpec.Preset.bodyL))
        // Lets links inside the HTML description respond to taps.
        description.movementMethod = LinkClickMovementMethod()
        binding.onboardingMainCardImageFullScreen.loadImage(layoutData.imageUrl, lifecycleScope)
        // dots are only set up when there is more than one page
        hostController(this)?.currentInfo()?.pages()?.takeIf { it.items.size > 1 }?.let { pages ->
            val page = pages.positionOf(pageName)
            binding.onboardingMainCardDotsIndicatorView.setDots(
                selectedPage = page.index,
                pagesCount = page.count,
                selectedColor = resolveColor(
                    appContainer(),
                    dotsColors.path("selected"),
                    ColorNode.defaults().content.secondary
                ),
                notSelectedColor = resolveColor(
                    appContainer(),
                    dotsColors.path("normal"),
                    ColorNode.defaults().surface.inactive
                )
            )
        }
        // launchAction is the click handler, so every tap takes the flows above. Reading
        // isLoading.value inside the content makes the button recompose when it changes.
        binding.onboardingMainCardPrimaryActionCompose.setContent {
            MainActionCardPrimaryAction(
                layoutData = layoutData,
                isLoading = isLoading.value,
                onClick = ::launchAction
            )
        }
    }
}
