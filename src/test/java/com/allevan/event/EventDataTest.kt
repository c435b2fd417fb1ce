package com.allevan.event

import activityrepo.ActivityListFlow
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.event.dao.DatabaseHolder
import app.navigation.RouteController
import com.allevan.app.StartApp
import navigation.FeatureNavigationFragment
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.event.dao.EventDatabase
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.route.Route
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ve.ContentSource

/** The sample content's event data: applied, its event database is the app's; a route to an activity's detail shows it. */
@RunWith(RobolectricTestRunner::class)
class EventDataTest {

    @Test
    fun appliedContentHandsItsEventDatabaseToTheApp() {
        applySampleContent()
        assertTrue(EventDatabase.databaseHolder.value!!.path.endsWith("/event/event-database"))
        val holder = LogProvider.require().get<DatabaseHolder>()
        val activities = runBlocking { ActivityListFlow(holder.delegate.filterNotNull()).flowOn(Dispatchers.IO).first() }
        assertEquals(listOf("Pony rides", "Model horse show", "Painting workshop"), activities.map { it.name })
        assertEquals(listOf("workshop", "kids"), activities[2].tags)
    }

    @Test
    fun activityDetailRouteShowsTheActivity() {
        applySampleContent()
        // a screen in a feature host (the tab bar shows its tabs' features without one)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FeatureNavigationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commit()
        val screen = Fragment()
        host.presentNamedWhenReady("screen", screen)
        shadowOf(Looper.getMainLooper()).idle()
        val params = Json.parseToJsonElement("""{"activityId": 2, "analytics": {"screenName": "Activity"}}""")
        LogProvider.require().get<RouteController>().navigate(Route.Push(FeatureInfo(FeatureKey("Event.ActivityDetail", 1), params)), screen)

        val expected = listOf("Model horse show", "Hall A, Saturday 10 am", "Collectors show their model horses; the judges award the best in each class.")
        val deadline = System.currentTimeMillis() + 20_000
        while (!StartApp.screenTexts(activity.window.decorView).containsAll(expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(StartApp.screenTexts(activity.window.decorView).toString(), StartApp.screenTexts(activity.window.decorView).containsAll(expected))
    }

    /** Applies stubs/sample/content, packed as the backend serves it, and waits for the database built from its event data. */
    private fun applySampleContent() {
        val holder = LogProvider.require().get<DatabaseHolder>()
        runBlocking { withTimeout(20_000) { holder.delegate.filterNotNull().first() } }
        val before = holder.delegate.value
        val directory = Files.createTempDirectory("sample").toFile()
        val version = File(directory, "version.json").apply { writeText("{\"version\":1,\"schema\":1}") }
        val file = File(directory, "sample.zip")
        ZipFile(file, "secret".toCharArray()).addFiles(File("stubs/sample/content").listFiles()!!.toList() + version,
            ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
        val source = LogProvider.require().get<ContentSource>()
        val content = Content(DallaRen(file, "secret"), 1, 1, "sample")
        runBlocking { source.addContent(content) }
        assertEquals(content, source.applyContent(content, false))
        runBlocking { withTimeout(20_000) { holder.delegate.first { it != null && it !== before } } }
    }
}
