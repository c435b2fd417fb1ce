/*
 * Drives the onboarding end to end under Robolectric. A one-page recipe file is applied, a root
 * configuration with the sample feature is stored, and the root view API is attached to a surface
 * that puts each layout into the activity's container. The test waits for the page's texts, then
 * rebuilds the onboarding fragment from nothing but its arguments and checks that the same page
 * shows again. Finally it taps the page's only button and expects two things: the root feature's
 * text on screen and a completion record under the page's id.
 */
package com.allevan.lorroren.onboarding

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.AppStateStore
import app.onboarding2.OnboardingRecipe
import com.allevan.app.StartApp
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.rootview.RootViewConfiguration
import com.allevan.lorroren.sample.SampleFeature
import com.leap.breyerfest.R
import jq.LogProvider
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import onboarding.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rootlayout.RootConfigStore
import rootlayout.RootViewApi
import v4.Surface
import java.io.File

/** The app's onboarding before the root view's feature: pages from the onboarding recipe, completion recorded. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @After
    fun idle() = StartApp.idleAfterTest()


    @Test
    fun infoPageOfTheRecipeShowsBeforeTheRootFeatureAndCompletingItRecordsThePage() {
        // The started activity is cast to FragmentActivity so that its fragment manager can host
        // the layouts the root view API hands to the surface.
        val activity = StartApp.launch() as FragmentActivity
        val environment = LogProvider.require()
        // The recipe holds one page with id welcome, whose key names the info page provider at
        // version 1 and whose params give the title and text checked below.
        val recipeFile = File(activity.cacheDir, "onboarding.json").apply {
            writeText("""{"pages":[{"id":"welcome","key":{"name":"LorroRen.OnboardingPage.Info","version":1},"params":{"title":"Welcome","text":"Enjoy the show"}}]}""")
        }
        // The recipe is applied first, before the root configuration is set and the surface
        // attached, so the page exists when the onboarding is first shown.
        environment.get<OnboardingRecipe>("recipe").apply(recipeFile)
        val sample = buildJsonObject { put("text", JsonPrimitive("The feature")); put("imageName", JsonPrimitive("logo")) }
        // The root feature the onboarding leads to: the sample feature, whose text "The feature"
        // is what the last wait expects once the page is done.
        environment.get<RootConfigStore>().set(RootViewConfiguration(FeatureInfo(SampleFeature.KEY, sample)))
        // Each layout is committed with commitNow, so the fragment is in the container when run
        // returns; the withoutAnimation flag is not used.
        environment.get<RootViewApi>().attach(object : Surface {
            override fun run(layout: Fragment, withoutAnimation: Boolean) {
                activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, layout).commitNow()
            }
        }, false)
        val root = activity.window.decorView
        // The predicate compares the whole list in order: the page's title and text as one view's
        // text joined by a newline, then the system OK label of its button.
        StartApp.until(root) { it == listOf("Welcome\nEnjoy the show", activity.getString(android.R.string.ok)) }

        // made again as the system makes it (no arguments to its constructor), the onboarding decodes its context
        val onboarding = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as OnboardingFragment
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OnboardingFragment().apply { arguments = onboarding.arguments }).commitNow()
        StartApp.until(root) { it == listOf("Welcome\nEnjoy the show", activity.getString(android.R.string.ok)) }

        // single() fails the test if the page shows no button or more than one, so the click is
        // known to hit the page's own action.
        views(root).filterIsInstance<Button>().single().performClick()
        StartApp.until(root) { it == listOf("The feature") }
        // Completion is recorded under the page id from the recipe, welcome, not under the
        // provider's key.
        assertTrue("welcome" in environment.get<AppStateStore>().completedPages.get())
    }

    /**
     * Pre-order list of the view and all its descendants: a view that is not a ViewGroup
     * contributes only itself.
     */
    private fun views(view: android.view.View): List<android.view.View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
}
