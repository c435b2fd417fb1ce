/*
 * Builds a list view model through the container with hand-made layout data and two stub elements,
 * then drives it with events only. The ListProvider.Test element provider and the MyTest
 * repository are defined before resolving, since the layout names both. The test loads the screen
 * and taps a heart to save Stage. It idles the main looper until the icon flips, then turns on the
 * favourites toggle and expects Stage alone.
 */
package com.allevan.lorroren.list

import activities.ActivityRepository
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.favorites.ElementProvider
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.list.initializer.ListMode
import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.list.viewmodel.ListReducer
import com.allevan.lorroren.list.viewmodel.ListViewModel
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import jq.LogProvider
import kotlinx.serialization.builtins.serializer
import lorroren.list.ListContent
import lorroren.list.ListItem
import mq.ParamsHolder
import nq.Lifetime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A list screen's view model, as ListAssembly binds it in the started app: a heart tapped, then the favourites toggle and the filter. */
@RunWith(RobolectricTestRunner::class)
class ListViewModelTest {

    @Test
    fun favouriteAddedByItsHeartIsTheOneLeftWithTheFavouritesToggle() {
        val environment = LogProvider.require()
        environment.container.define(ElementProvider::class, Lifetime.PROVIDER, "ListProvider.Test") {
            object : ElementProvider {
                /**
                 * Each element uses its name in the first and third slots, and the repository
                 * below stores String keys.
                 */
                override suspend fun loadElements() = listOf("Stage", "Barn").map { ElementProvider.Element(it, null, it, null, emptyList(), null) }
            }
        }
        environment.container.define(ActivityRepository::class, Lifetime.SINGLETON, "MyTest") { ActivityRepository(get(), "MyTest", String.serializer()) }
        // The first icon marks a saved item and the second an unsaved one, as the later assertions
        // on heart_full and heart show.
        val heart = ListLayoutData.FavoritesEditing(ListLayoutData.FavoritesEditing.Icon("heart_full"), ListLayoutData.FavoritesEditing.Icon("heart"))
        val layout = ListLayoutData(
            null, null, ListMode.Table(false, "table"), "test://item", "MyTest", ListLayoutData.Analytics("Test", "list", "add", "remove"),
            ListLayoutData.EmptyPage("Nothing yet"), null, null, heart, null, null, "ListProvider.Test", "itemId",
            RedirectionHash(FeatureKey("Test.List", 1), "Test"),
        )
        val viewModel = environment.resolve(ViewModel::class, ListViewModel::class.java, ParamsHolder(layout)).instance as ListViewModel
        // Fails by cast if the state's content is not an item list or if an item is not an
        // activity item.
        fun items() = (viewModel.items.state.value.content as ListContent.ListItemState).items.map { it as ListItem.ActivityItem }

        // A bare Fragment and a no-op UI client are enough to start loading.
        viewModel.items.dispatch(ListEvent.ScreenLoaded(Fragment(), ListReducer.UiClient { }))
        shadowOf(Looper.getMainLooper()).idle()
        // The provider gives Stage, Barn, but the items come out as Barn, Stage, both unsaved.
        assertEquals(listOf("Barn" to "heart", "Stage" to "heart"), items().map { it.title to it.favoriteIcon })

        // The item's own tapAction is an event dispatched back into the same store.
        viewModel.items.dispatch(items().first { it.title == "Stage" }.tapAction)
        val deadline = System.currentTimeMillis() + 60_000
        // Idles the main looper repeatedly, for up to 60 seconds, until Stage shows heart_full.
        // After a timeout, the assertion below fails.
        while (items().first { it.title == "Stage" }.favoriteIcon != "heart_full" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Barn" to "heart", "Stage" to "heart_full"), items().map { it.title to it.favoriteIcon })

        // the favourites toggle, then the filter bar's filter applied again
        viewModel.items.dispatch(ListEvent.ToggleMyFavorites(true))
        viewModel.items.dispatch(ListEvent.FilterChanged(null))
        // With the toggle on, only the one saved item, Stage, is left.
        assertEquals(listOf("Stage"), items().map { it.title })
    }
}
