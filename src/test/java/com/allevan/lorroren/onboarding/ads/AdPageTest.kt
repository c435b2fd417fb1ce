/*
 * Checks the ad onboarding page inside a host fragment that implements the onboarding action
 * handler and counts proceed calls instead of moving on. showAdPage sets the colours and asset
 * configuration, builds the page from JSON params with a single ad, and nests the page in the
 * host's navigation frame. It then lets the page settle and returns the activity and host. One
 * test reaches proceed through the close button and also checks the close metric. The other
 * reaches proceed through the auto close timeout alone, with no tap.
 */
package com.allevan.lorroren.onboarding.ads

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.onboarding.LayoutProvider
import app.onboarding.di.OnboardingProgress
import colors.storage.ColorsConfigurationStore
import com.allevan.app.StartApp
import com.allevan.core.asset.recipe.Asset
import com.allevan.core.asset.recipe.AssetsConfiguration
import com.allevan.core.asset.recipe.RecipeRepository
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorTheme
import com.allevan.lorroren.color.ColorsConfiguration
import com.allevan.lorroren.color.DefaultColors
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.leap.breyerfest.R
import jq.LogProvider
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import onboardinghost.OnboardingActionHandler

/** The ad onboarding page (its provider under LorroRen.OnboardingPage.Ad v1): the ad's image and close button; closing goes on. */
@RunWith(RobolectricTestRunner::class)
class AdPageTest {
    @After
    fun idle() = StartApp.idleAfterTest()


    /** The onboarding the page is shown in: counts how often the page went on. */
    class Onboarding : Fragment(R.layout.navigation_fragment), OnboardingActionHandler {
        // Incremented on every proceed call, whatever its action or completed flag; the tests wait
        // for it to be exactly 1.
        var proceeded = 0

        override fun proceed(action: String, completed: Boolean) {
            proceeded++
        }

        // Returns the same fixed progress value to every caller.
        override fun progress(): OnboardingProgress = OnboardingProgress(1, 0)
    }

    /**
     * autoCloseTimeout is inserted into the ad JSON as given. The tests pass 3600 so the page
     * stays up while it is inspected, and 1 so it goes on by itself within the wait.
     */
    private fun showAdPage(autoCloseTimeout: Int): Pair<FragmentActivity, Onboarding> {
        val activity = StartApp.launch() as FragmentActivity
        val environment = LogProvider.require()
        // Opaque white is used for the screen and top bar so that a complete colours configuration
        // is stored before the page is built.
        val white = Color(0xFFFFFFFF.toInt(), null)
        environment.get<ColorsConfigurationStore>().set(ColorsConfiguration(ColorTheme(DefaultColors(
            DefaultColors.Screen(white), DefaultColors.TopBar(white),
            DefaultColors.StatusBar(DefaultColors.StatusBar.Style.LIGHT, DefaultColors.StatusBar.Style.DARK),
        ))))
        // The asset list names festival_grounds, the same image the ad's params refer to.
        environment.get<RecipeRepository>().set(AssetsConfiguration(listOf(Asset("festival_grounds"))))
        // The ad's accessibilityLabel is what the first test later reads back as the image view's
        // content description.
        val params = Json.parseToJsonElement("""{"ads":[{"analytics":{"itemName":"Grounds","itemId":"ad1"},"image":"festival_grounds",
            "accessibilityLabel":"The festival grounds","weight":1,"autoCloseTimeout":$autoCloseTimeout}]}""")
        // The provider is looked up under the page key from DalvoNexPageFactory and creates the
        // page with id ad from these params.
        val page = environment.get<LayoutProvider>(DalvoNexPageFactory.adPageKey).createLayout("ad", params)
        val onboarding = Onboarding()
        // The host is committed first with commitNow so that its childFragmentManager and its
        // navigationFrameLayout exist before the page is added into them.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, onboarding).commitNow()
        onboarding.childFragmentManager.beginTransaction().replace(R.id.navigationFrameLayout, page).commitNow()
        StartApp.settle(300)
        return activity to onboarding
    }

    @Test
    fun adPageShowsTheAdAndItsCloseButtonGoesOn() {
        val (activity, onboarding) = showAdPage(autoCloseTimeout = 3600)
        // The !! makes a missing view fail the test right here rather than on the assertion.
        val image = activity.findViewById<ImageView>(R.id.ivDalvoNex)!!
        assertEquals("The festival grounds", image.contentDescription)
        // With the long timeout, nothing may have proceeded before the close tap.
        assertEquals(0, onboarding.proceeded)

        activity.findViewById<FloatingActionButton>(R.id.fabCloseDalvoNex)!!.performClick()
        // The close tap is followed by a wait rather than an immediate assertion, so a proceed
        // that runs later is still counted.
        StartApp.untilTrue { onboarding.proceeded == 1 }
        // The names of all metrics recorded so far; the list is also the failure message if the
        // close event is missing.
        val events = LogProvider.require().get<AggregateMetricsService>().records.map { it.name.name }
        assertTrue(events.toString(), "onboarding/ad/close_tap" in events)
    }

    @Test
    fun adPageGoesOnByItselfAfterItsTime() {
        // No tap happens here, so proceeded reaching 1 can only come from the auto close.
        val (_, onboarding) = showAdPage(autoCloseTimeout = 1)
        StartApp.untilTrue { onboarding.proceeded == 1 }
    }
}
