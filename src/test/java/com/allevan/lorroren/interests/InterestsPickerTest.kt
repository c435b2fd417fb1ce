/*
 * Builds an onboarding by hand in the launched app and drives its interests picker page through
 * Compose semantics. The test stores the offered interests, writes a one-page recipe to the cache
 * directory and applies it, and sets a root configuration that shows the sample feature. It then
 * attaches a Surface that swaps fragments into the activity's container. Taps go through the
 * private helpers: composeRoots finds every Compose root under the decor view, clickable finds a
 * clickable node holding the text, and click invokes its OnClick action directly.
 */
package com.allevan.lorroren.interests

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.AppStateStore
import app.core.LocalStorage
import app.onboarding2.OnboardingRecipe
import com.allevan.app.StartApp
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.lorroren.interests.recipe.InterestsConfiguration
import com.allevan.lorroren.interests.recipe.InterestsConfigurationHolder
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.rootview.RootViewConfiguration
import com.allevan.lorroren.sample.SampleFeature
import com.leap.breyerfest.R
import jq.LogProvider
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rootlayout.RootConfigStore
import rootlayout.RootViewApi
import storage.preferences
import v4.Surface
import java.io.File

/** The interests picker page of an onboarding: the card shows the offered interests; a chip's tap picks one, the button goes on. */
@RunWith(RobolectricTestRunner::class)
class InterestsPickerTest {
    @After
    fun idle() = StartApp.idleAfterTest()


    @Test
    fun pickerPageShowsTheInterestsAndKeepsThePicksAndItsButtonEndsThePage() {
        // The cast holds only because the launched activity is a FragmentActivity. The Surface
        // below uses its fragment manager.
        val activity = StartApp.launch() as FragmentActivity
        val environment = LogProvider.require()
        // The two interests the page must show as Rock and Jazz. Picking Rock stores the id rock.
        environment.get<InterestsConfigurationHolder>().set(
            InterestsConfiguration(listOf(InterestsConfiguration.Interest("rock", "Rock"), InterestsConfiguration.Interest("jazz", "Jazz")))
        )
        val recipeFile = File(activity.cacheDir, "onboarding.json").apply {
            writeText("""{"pages":[{"id":"interests","key":{"name":"LorroRen.InterestsPicker","version":1},"params":{"title":"Your interests","subtitle":"Pick what you like","analytics":{"screenName":"Interests"}}}]}""")
        }
        // Applies the recipe from the file. The one page's id, interests, is what AppStateStore
        // later lists as completed.
        environment.get<OnboardingRecipe>("recipe").apply(recipeFile)
        val sample = buildJsonObject { put("text", JsonPrimitive("The feature")); put("imageName", JsonPrimitive("logo")) }
        // What shows after the onboarding: the sample feature, whose text The feature is checked
        // later.
        environment.get<RootConfigStore>().set(RootViewConfiguration(FeatureInfo(SampleFeature.KEY, sample)))
        environment.get<RootViewApi>().attach(object : Surface {
            override fun run(layout: Fragment, withoutAnimation: Boolean) {
                // commitNow runs the replacement synchronously, so the fragment is in place when
                // run returns.
                activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, layout).commitNow()
            }
        }, false)
        val root = activity.window.decorView
        // Polls the screen's texts until the recipe's title, subtitle and both interests are all
        // shown.
        StartApp.until(root) { it.containsAll(listOf("Your interests", "Pick what you like", "Rock", "Jazz")) }

        click(root, "Rock")
        // untilTrue polls until the stored interests are exactly the set holding rock.
        StartApp.untilTrue { preferences(environment.get<LocalStorage>()).interests.get() == setOf("rock") }
        // The button is matched by the platform's OK string resource rather than by a literal.
        click(root, activity.getString(android.R.string.ok))
        // Once the page ends, the only text on screen is the sample feature's.
        StartApp.until(root) { it == listOf("The feature") }
        assertTrue("interests" in environment.get<AppStateStore>().completedPages.get())
        val events = environment.get<AggregateMetricsService>().records.map { it.name.name }
        assertTrue(events.toString(), events.containsAll(listOf("interests_picker/select", "interests_picker/close")))
    }

    /** Taps the Compose node that takes clicks and holds the text [text]. */
    private fun click(view: android.view.View, text: String) {
        // Searches the Compose roots in view order and takes the first match. firstNotNullOf
        // throws if no root holds a clickable node with the text.
        val node = composeRoots(view).firstNotNullOf { clickable(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        // Invokes the click action directly instead of simulating a touch. The !! fails if the
        // action carries no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? {
        // Children are searched first, so the deepest clickable node holding the text wins over
        // its clickable ancestors.
        node.children.firstNotNullOfOrNull { clickable(it, text) }?.let { return it }
        return node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it, text) }
    }

    /**
     * True when this node's Text property, or any descendant's, has an entry equal to text. A node
     * without Text falls through to its children.
     */
    private fun holds(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { holds(it, text) }

    /**
     * Walks the view tree depth first and collects each view that is a Compose RootForTest.
     */
    private fun composeRoots(view: android.view.View): List<RootForTest> =
        listOfNotNull(view as? RootForTest) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty())
}
