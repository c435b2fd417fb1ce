package com.allevan.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.allevan.app.location.GeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import app.event.dao.DatabaseHolder
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.event.dao.EventDatabase
import jq.LogProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.TempDirectory
import stubs.AttendeeBackend
import stubs.ContentBackend
import stubs.InboxBackend
import com.allevan.pelvalia.RegistrationPage
import stubs.ShowclixBackend
import ve.ContentSource
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the app as a phone would, from the
 * manifest's launcher intent, lets the main looper settle, prints the texts on screen and saves a PNG of
 * the window. Not part of the test run (surefire excludes it); `start.wait` sets the settling time in ms,
 * `start.tab` the title of a tab tapped before, `start.tap` the text or description of a view or Compose node tapped after it (several: `A|B`) (each tap settles as long again).
 * The app's data stay in target/start/data between starts. It starts the stub content backend on the sample
 * project (stubs/sample, and the second project of stubs/winterfair) first, on fresh data; with `-Dstart.offline` it starts without it, on the data of the
 * previous start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        paceFrames()
        val offline = System.getProperty("start.offline") != null
        val data = File("target/start/data").absoluteFile
        if (!offline) data.deleteRecursively()
        RuntimeEnvironment.setTempDirectory(object : TempDirectory("start") {
            override fun createIfNotExists(name: String): Path =
                if (name.endsWith("-dataDir")) Files.createDirectories(data.toPath()) else super.createIfNotExists(name)
        })
        val backend = if (offline) null else serve(ContentBackend(File("stubs/sample"), File("stubs/winterfair")))
        val inbox = if (offline) null else serveInbox(InboxBackend(File("stubs/sample/inbox.json")))
        val attendees = serve(AttendeeBackend(File("stubs/sample/attendees.json")))
        val showclix = serve(ShowclixBackend(File("stubs/sample/showclix.json")))
        // -Dstart.tokenLifetime=<ISO duration>: how long the attendee API's tokens last (a negative one issues expired tokens)
        System.getProperty("start.tokenLifetime")?.let { attendees.setTokenLifetime(Duration.parse(it)) }
        try {
            start(backend, showclix, attendees)
            inbox?.served?.forEach { println("  inbox: $it") }
            println("== the attendee API at ${attendees.baseUrl()} served:"); attendees.served.forEach { println("  $it") }
        } finally {
            backend?.close()
            inbox?.close()
            attendees.close()
            showclix.close()
        }
    }

    private fun start(backend: ContentBackend?, showclix: ShowclixBackend, attendees: AttendeeBackend) {
        System.getProperty("start.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        // -Dstart.consent=true|false: Firebase Analytics run as on a phone, then the consent the app's ConsentController gives
        val consent = System.getProperty("start.consent")?.also { analyticsOnDevice() }
        var activity = launch()
        consent?.let { LogProvider.require().get<firebase.ConsentController>().setConsent(it.toBoolean()) }
        settle(System.getProperty("start.wait", "3000").toLong())
        // -Dstart.push=<title>|<body>[|<link>]: hands that push to the app's messaging service; -Dstart.openPush: then opens its notification
        System.getProperty("start.push")?.split('|')?.let { push(it[0], it[1], mapOf("notification_id" to "start") + listOfNotNull(it.getOrNull(2)?.let { link -> "onTap" to link })) }
        // -Dstart.token=<token>: hands the messaging service a new push token, as Firebase messaging does
        System.getProperty("start.token")?.let { messagingService().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", it)); settle(System.getProperty("start.wait", "3000").toLong()) }
        if (System.getProperty("start.openPush") != null) activity = open(notifications().last(), activity).also { settle(System.getProperty("start.wait", "3000").toLong()) }
        val root = activity.window.decorView
        // -Dstart.geofence=enter:<region id> (or exit:<id>): first, the geofence transition Play Services would broadcast
        System.getProperty("start.geofence")?.split(':')?.let { (transition, id) -> geofence(transition == "enter", id.toInt()); settle(System.getProperty("start.wait", "3000").toLong()) }
        // -Dstart.soon=<time slot id>: that time slot starts 15 minutes and 20 s from now (the sample's are past), so that a reminder 15 minutes before it is posted 20 s on
        System.getProperty("start.soon")?.let { soon(it.toLong()) }
        // -Dstart.rationale: the system advises a rationale for each permission, as after a first refusal
        if (System.getProperty("start.rationale") != null) RuntimeEnvironment.getApplication().packageManager.let { pm -> activity.packageManager.getPackageInfo(activity.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().forEach { shadowOf(pm).setShouldShowRequestPermissionRationale(it, true) } }
        // -Dstart.link=<address>: then opens the link as a phone's VIEW intent of it would (the activity's new intent)
        System.getProperty("start.link")?.let { openLink(activity, it); settle(System.getProperty("start.wait", "3000").toLong()) }
        // -Dstart.tab=<title>: taps that tab first; -Dstart.tap=<text>[|<text>...]: then the views with those texts or descriptions
        (listOfNotNull(System.getProperty("start.tab")) + System.getProperty("start.tap").orEmpty().split('|').filter { it.isNotEmpty() }).forEachIndexed { index, tab ->
            // form:<name>=<value>,...: fills in and sends the registration page shown (RegistrationPage.submit) instead
            if (tab.startsWith("form:")) println("== the registration page answered: " + RegistrationPage.submit(activity, tab.removePrefix("form:")))
            // "mail:<email>": opens the link the Showclix stub last mailed to that address, as the system would
            else if (tab.startsWith("mail:")) openLink(activity, showclix.mailTo(tab.removePrefix("mail:")) ?: error("no link was mailed to $tab"))
            // "link:<address>": opens that link as the system's VIEW intent would (as start.link, after the taps before it)
            else if (tab.startsWith("link:")) openLink(activity, tab.removePrefix("link:"))
            // "capture:": the system's notice of a screen capture to the activity's screen capture callbacks
            else if (tab == "capture:") screenCaptured(activity)
            // "positive:": taps the positive button of the alert shown (where its buttons share one text)
            else if (tab == "positive:") check(tapPositive()) { "no alert is shown" }
            // "attendees:down" / "attendees:up": the attendee API stops answering (its port refuses), then answers again
            else if (tab == "attendees:down") attendees.stop() else if (tab == "attendees:up") attendees.restart()
            // "scan:<code>": the scanner view shown reads that code (as start.scan, among the steps)
            else if (tab.startsWith("scan:")) check(com.budiyev.android.codescanner.CodeScannerView.scan(tab.removePrefix("scan:"))) { "no scanner is shown" }
            // "background:": the app goes to the background and comes back (the process lifecycle's stop and start)
            else if (tab == "background:") (androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry).run { handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP); handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START) }
            else check(tap(root, tab) || presented()?.let { tap(it, tab) } == true) { "nothing on screen shows $tab" }
            settle(System.getProperty("start.wait", "3000").toLong())
            // -Dstart.search=<text>: after the tab, types the text in the screen's text field (the Search tab's query)
            if (index == 0 && tab == System.getProperty("start.tab")) System.getProperty("start.search")?.let { root.touchables.filterIsInstance<android.widget.EditText>().first().setText(it); settle(System.getProperty("start.wait", "3000").toLong()) }
        }
        // -Dstart.scan=<code>: after the taps, the scanner view shown (a device stand-in) reads that code
        System.getProperty("start.scan")?.let { check(com.budiyev.android.codescanner.CodeScannerView.scan(it)) { "no scanner is shown" }; settle(System.getProperty("start.wait", "3000").toLong()) }
        val state = (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
        println("== started ${activity.javaClass.name}, lifecycle: $state")
        println("== the app's log, warnings and errors:")
        ShadowLog.getLogs().filter { it.type >= Log.WARN }.forEach { println("  ${it.tag}: ${it.msg.lineSequence().first()}" + (it.throwable?.let { t -> " ($t)" } ?: "")) }
        // with start.soon, the reminder's notification, posted once its work runs
        if (System.getProperty("start.soon") != null) {
            val end = System.currentTimeMillis() + 90_000
            while (notifications().isEmpty() && System.currentTimeMillis() < end) settle(200)
        }
        println("== activities the app asked the system to start, permissions it asked for:")
        generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.forEach { println("  $it") }
        org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission?.let { println("  ${it.requestedPermissions.toList()}") }
        println("== the content server " + (backend?.let { "at ${it.baseUrl()} served:" } ?: "was not started"))
        backend?.served?.forEach { println("  $it") }
        backend?.let { println("== the remote state it keeps: " + java.net.URL(it.baseUrl() + "state/" + it.project()).readText()) }
        println("== the Showclix server at ${showclix.baseUrl()} served:")
        showclix.served.forEach { println("  $it") }
        println("== the current content: ${jq.LogProvider.require().get<ContentSource>().currentContent()}")
        println("== notifications posted: " + notifications().map { "${it.channelId}: ${it.extras.getString(android.app.Notification.EXTRA_TITLE)} / ${it.extras.getString(android.app.Notification.EXTRA_TEXT)}" })
        consent?.let { settle(System.getProperty("start.wait", "3000").toLong()); println("== Firebase Analytics logged: " + analyticsEvents()) }
        println("== web pages shown: " + generateSequence(listOf(root)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten().filterIsInstance<android.webkit.WebView>().map { shadowOf(it).lastLoadedUrl }.toList())
        println("== the last dialog shown: " + org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::screenTexts))
        println("== texts on screen:")
        screenTexts(root).forEach { println("  $it") }
        presented()?.let { sheet -> println("== texts on the presented screen (its sheet):"); screenTexts(sheet).forEach { println("  $it") } }
        val png = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
        savePng(root, png)
        println("== screen saved to $png")
    }

    companion object {
        /** Points the app's content backend and project settings at [backend]. */
        fun serve(backend: ContentBackend): ContentBackend = backend.also {
            System.setProperty("content.baseUrl", it.baseUrl())
            System.setProperty("content.project", it.project())
        }

        /** Closes [backend] and takes the app's content settings off it. */
        fun close(backend: ContentBackend) {
            backend.close()
            System.clearProperty("content.baseUrl")
            System.clearProperty("content.project")
        }

        /** Sends the app a geofence transition of the regions [ids], as Play Services does: the geofences' parcels in the receiver's intent. */
        fun geofence(enter: Boolean, vararg ids: Int) {
            val app = RuntimeEnvironment.getApplication()
            val geofences = ids.map { id ->
                val parcel = Parcel.obtain()
                (Geofence.Builder().setRequestId("$id").setCircularRegion(0.0, 0.0, 100f).setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT).build() as Parcelable).writeToParcel(parcel, 0)
                parcel.marshall().also { parcel.recycle() }
            }
            app.sendBroadcast(Intent(app, GeofenceBroadcastReceiver::class.java).setAction("com.allevan.app.ACTION_GEOFENCE_EVENT")
                .putExtra("com.google.android.location.intent.extra.transition", if (enter) Geofence.GEOFENCE_TRANSITION_ENTER else Geofence.GEOFENCE_TRANSITION_EXIT)
                .putExtra("com.google.android.location.intent.extra.geofence_list", ArrayList(geofences)))
        }

        /**
         * Moves time slot [id] of the event database to start 15 minutes and 20 seconds from now, and lets the app post
         * notifications (as the user allows them) and run its work (WorkManager runs in the app's default process only,
         * the one its package names, as a device sets it).
         */
        fun soon(id: Long) {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            app.applicationInfo.processName = app.packageName
            val start = ZonedDateTime.now().plusMinutes(15).plusSeconds(20).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            LogProvider.require().get<DatabaseHolder>().delegate.value!!.openHelper.writableDatabase
                .execSQL("UPDATE TimeSlotEntity SET startDate = ? WHERE id = ?", arrayOf<Any>(start, id))
        }

        /** Points the app's inbox backend and its secret settings at [backend]. */
        fun serveInbox(backend: InboxBackend): InboxBackend = backend.also {
            System.setProperty("inbox.baseUrl", it.baseUrl())
            System.setProperty("inbox.secret", it.secret())
        }

        /** Opens [link] in [activity] as the system delivers a VIEW intent of it to the running app (`onNewIntent`). */
        fun openLink(activity: Activity, link: String) =
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))

        /** Tells [activity] a screen capture was taken, as the system does: its screen capture callbacks' observer (Android 14). */
        fun screenCaptured(activity: Activity) = Activity::class.java.getDeclaredField("mScreenCaptureCallbackHandler").apply { isAccessible = true }.get(activity)
            ?.let { handler -> handler.javaClass.getDeclaredField("mObserver").apply { isAccessible = true }.get(handler) }
            ?.let { observer -> observer.javaClass.getMethod("onScreenCaptured").apply { isAccessible = true }.invoke(observer) }

        /** Points the app's attendee API setting at [backend]. */
        fun serve(backend: AttendeeBackend): AttendeeBackend = backend.also { System.setProperty("pelvalia.baseUrl", it.baseUrl()) }

        /** Points the app's Showclix API setting at [backend]. */
        fun serve(backend: ShowclixBackend): ShowclixBackend = backend.also { System.setProperty("showclix.baseUrl", it.baseUrl()) }

        /** Logs the sample buyer of [showclix] in as the mailed magic link does. */
        fun logInToShowclix(showclix: ShowclixBackend) = runBlocking {
            LogProvider.require().get<showclixservice.ShowclixService>().requestMagicLink("", "buyer@example.com", "sample://showclix?routeLink=x")
            val token = android.net.Uri.parse(showclix.mailTo("buyer@example.com")).getQueryParameter("token")!!
            LogProvider.require().get<app.core.SessionProvider>().loginWithMagicLink(token, "x", null)
        }

        /** The activity the manifest's launcher intent names, created and resumed. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /**
         * Firebase Analytics as a phone runs it: its normal permissions granted (INTERNET, ACCESS_NETWORK_STATE), its local
         * AppMeasurementService bound when asked; the network down, so it fetches and uploads nothing. Its log is kept.
         */
        fun analyticsOnDevice() {
            val app = RuntimeEnvironment.getApplication()
            ShadowLog.setLoggable("FA", Log.VERBOSE)
            shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
            val name = android.content.ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService")
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(name.className) as Class<android.app.Service>).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(android.content.Intent("com.google.android.gms.measurement.START").setComponent(name)))
            shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }

        /** The app's events Firebase Analytics logged, oldest first ("name=...,params=Bundle[...]"). */
        fun analyticsEvents(): List<String> =
            ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.startsWith("Logging event: origin=app,") }.map { it.removePrefix("Logging event: origin=app,") }

        /** The manifest's Firebase messaging service (the one taking `com.google.firebase.MESSAGING_EVENT`), created. */
        fun messagingService(): com.google.firebase.messaging.FirebaseMessagingService {
            val app = RuntimeEnvironment.getApplication()
            val name = app.packageManager.queryIntentServices(android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildService(Class.forName(name) as Class<com.google.firebase.messaging.FirebaseMessagingService>).create().get()
        }

        /** Hands a push to the messaging service as Firebase messaging does (its RECEIVE intent): a notification [title] and [body], and [data]. */
        fun push(title: String, body: String, data: Map<String, String>) = messagingService().handleIntent(
            android.content.Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(android.os.Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body); data.forEach(::putString)
            }))

        /** The notifications the app shows. */
        fun notifications(): List<android.app.Notification> =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)).allNotifications

        /**
         * Opens [notification] as a tap on it does: its intent sent; the running [activity] it names (the manifest's single
         * task) gets it as a new intent.
         */
        fun open(notification: android.app.Notification, activity: Activity): Activity {
            notification.contentIntent.send()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            check(intent.component!!.className == activity.javaClass.name) { "the notification opens ${intent.component}" }
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
            return activity
        }

        /**
         * Runs the main looper until idle at a test's end, while it still lives: Compose's main dispatcher (and the
         * snapshot manager on it) is one per JVM, and a dispatch still queued when Robolectric drops the looper's queue
         * would leave it waiting for that callback in every later test, no composition changing again.
         */
        fun idleAfterTest() = shadowOf(Looper.getMainLooper()).idle()

        /** Frames one frame time (16 ms) apart on the looper's clock, so that an infinite Compose animation (the main card's spinner) lets it advance. */
        fun paceFrames() { org.robolectric.shadows.ShadowChoreographer.setPaused(true); org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16)) }

        /**
         * Taps [text] and lets the app settle [millis], again while the screen's texts don't meet [done] (60 s at most): a
         * tap on a view being drawn again, or on a tab the bar still takes for the selected one, is lost.
         */
        fun tapUntil(root: View, text: String, millis: Long, done: (List<String>) -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            do {
                assertTrue(tap(root, text))
                settle(millis)
            } while (!done(screenTexts(root)) && System.currentTimeMillis() < end)
        }

        /** Runs the main looper until the screen's texts meet [condition] (60 s at most: a loaded machine is slow). */
        fun until(root: View, condition: (List<String>) -> Boolean) {
            val deadline = System.currentTimeMillis() + 60_000
            while (!condition(screenTexts(root)) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(screenTexts(root).toString(), condition(screenTexts(root)))
        }

        /** Runs the main looper, with real time passing for the app's background work, until [condition] holds (60 s at most). */
        fun untilTrue(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 60_000
            while (!condition() && System.currentTimeMillis() < deadline) settle(50)
            assertTrue(condition())
        }

        /** Applies stubs/sample/content, packed as the backend serves it, and waits for the database built from its event data. */
        fun applySampleContent() {
            // The holder is static, so an earlier test in this JVM left its file in it; a new process starts with none
            EventDatabase.databaseHolder.value = null
            val holder = LogProvider.require().get<DatabaseHolder>()
            runBlocking { withTimeout(60_000) { holder.delegate.filterNotNull().first() } }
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
            runBlocking { withTimeout(60_000) { holder.delegate.first { it != null && it !== before } } }
        }

        /** Runs the main looper, with real time passing for the app's background work, for [millis]. */
        fun settle(millis: Long) {
            val end = System.currentTimeMillis() + millis
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            } while (System.currentTimeMillis() < end)
        }

        /**
         * The texts of the visible TextViews and of the Compose semantics nodes, top to bottom. Each Compose root is
         * measured and laid out first, as a frame drawn would (Robolectric draws none; a lazy list composes its rows then).
         */
        fun screenTexts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                if (v is RootForTest) semantics(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode, out)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        /**
         * Taps the Compose node under [view] that shows [text] (its text or description), as a finger's tap: the nearest
         * node (itself or a parent, as a list's row) with a click action runs it. False when no node shows [text].
         */
        fun tapCompose(view: View, text: String): Boolean {
            val node = composeNodes(view).firstOrNull { node ->
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } ||
                    node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty().any { it == text }
            } ?: return false
            val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return false
            clickable.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        /** The Compose semantics nodes of the visible views under [view], each tree top to bottom. */
        fun composeNodes(view: View): List<SemanticsNode> {
            val out = mutableListOf<SemanticsNode>()
            fun nodes(node: SemanticsNode) {
                out += node
                node.children.forEach(::nodes)
            }
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is RootForTest) nodes(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        private fun semantics(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { out += it.text }
            node.children.forEach { semantics(it, out) }
        }

        /** The window of the presented screen shown (a feature presented in its sheet, a dialog), if any. */
        fun presented(): View? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

        /** Taps the positive button of the alert shown (where its buttons share one text); false when none is shown. */
        fun tapPositive(): Boolean = presented()?.findViewById<View>(android.R.id.button1)?.performClick() == true

        /**
         * Taps the view showing [text] (its text, or its text's first line, or description) as a finger's tap: the nearest view (itself or a parent,
         * as a list's row) that takes clicks; else the Compose node showing it ([tapCompose]). False when none shows it.
         */
        fun tap(root: View, text: String): Boolean {
            val view = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
                .firstOrNull { (it as? TextView)?.text?.lineSequence()?.first() == text || it.contentDescription?.toString() == text }
            return view?.let { found -> (generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: found).performClick() }
                ?: tapCompose(root, text)
        }

        fun savePng(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
