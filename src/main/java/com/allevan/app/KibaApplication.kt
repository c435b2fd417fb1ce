/*
 * Starts the app process: onCreate times itself for Sentry's app-start metrics and creates the
 * default notification channel. It then fills a plugin registry and a dependency container from
 * the feature assemblies and publishes both through a LogSink in LogProvider.current. After
 * running the queued registrations it initializes Sentry and resolves services from that
 * environment. Every LogProvider.require() below depends on that assignment coming first. The
 * Initializer runs blocking on the main thread, while remote-config activation and Sentry scope
 * setup run later on the IO scope.
 */
package com.allevan.app

import ac.SentryConfigurator
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.res.Configuration
import android.os.SystemClock
import br.FeatureAssemblies
import com.google.android.gms.internal.measurement.ln_2
import com.allevan.toolkit.di.assembly.ToolkitAssembly
import com.leap.breyerfest.R
import dp.DependenciesSupplier
import app.onboarding2.OnboardingConfigSupplier
import app.setup.ConfigProviderFactory
import app.setup.SentryScopeConfigurator
import app.services.MainActivityStarter
import remotestate.serialization.ActivityStarterSetup
import io.sentry.android.core.performance.AppStartMetrics
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.Sentry
import jq.LogProvider
import kg.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kq.LogSink
import ku.Resolutions
import app.di5.FeatureModule
import ma.AppBootstrap
import mq.Parameters
import nq.DependencyContainer
import firebase.AppPlugin
import location.service.RemoteConfigActivation
import session2.StartupFlow
import tq.Plugin
import tq.PluginRegistry
import uq.CorePlugin
import uq.FeaturePlugin
import zq.ConsentConfiguration

class KibaApplication : Application() {
    // Global scope running on the IO dispatcher
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Built on first access, which happens inside the runBlocking block of onCreate.
     */
    private val startupFlow: StartupFlow by lazy(OnboardingConfigSupplier(1) as () -> StartupFlow)
    @JvmField val libraryInfo: Lazy<ConsentConfiguration> = lazy(ConfigProviderFactory(0) as () -> ConsentConfiguration)

    /**
     * Not read anywhere in this class; the supplier runs only when some caller reads the value.
     */
    @JvmField val contentSource = lazy(DependenciesSupplier(1))

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the environment that onCreate stored in LogProvider.current, so this assumes
        // onCreate has already run.
        val environment = LogProvider.require() as LogSink
        // Becomes null when the configuration or its locale list is null.
        environment.locales = environment.configuration?.locales?.let { ln_2.g(it) }
        environment.applyLocales()
    }

    override fun onCreate() {
        // Sentry app start metrics: start of onCreate
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = AppStartMetrics.getInstance()
        val onCreateSpan = appStartMetrics.applicationOnCreateTimeSpan
        // The guard keeps only the first start time and registers the lifecycle callbacks once.
        if (onCreateSpan.hasNotStarted()) {
            onCreateSpan.setStartedAt(uptimeMillis)
            appStartMetrics.registerLifecycleCallbacks(this)
        }
        super.onCreate()
        createNotificationChannel()
        // MainAppAssembly is appended after every shared feature assembly.
        val assemblies = FeatureAssemblies.all + listOf<FeatureModule>(MainAppAssembly())
        val plugins = listOf<FeaturePlugin>(CorePlugin(), AppPlugin())
        val registry = PluginRegistry()
        for (plugin in plugins) {
            // The list is locked while adding, so other threads that take the same lock never see
            // a partial add.
            synchronized(registry.plugins) {
                registry.plugins.addAll(arrayOf<Plugin>(plugin))
            }
        }
        val container = DependencyContainer()
        // The toolkit assembly is installed before the feature assemblies.
        container.install(ToolkitAssembly(this))
        container.install(*assemblies.toTypedArray())
        // This must happen before the queued registrations and every require() call below, which
        // all read this environment.
        LogProvider.current = LogSink(registry, container, this)
        container.install(*emptySet<FeatureModule>().toTypedArray())
        // Run the registrations queued while installing the assemblies
        val pendingRegistrations = container.pendingRegistrations
        for (registration in pendingRegistrations) {
            registration.action.run(container)
        }
        // Cleared after running, so the same registrations are not run again.
        pendingRegistrations.clear()
        // Initiate Sentry
        SentryAndroid.init(this, AndroidLogger(), SentryConfigurator(this))

        // Blocks the main thread until initialize() and onComplete(true) finish, so onCreate does
        // not return before then.
        runBlocking {
            val environment = LogProvider.require()
            (Resolutions.unwrap((environment as LogSink).resolve(Initializer::class, Unit, Parameters(*emptyArray<Any?>()))) as Initializer).initialize()
            startupFlow.onComplete(true)
        }
        // Runs concurrently with the rest of onCreate, with no ordering against the activity
        // starter setup below.
        scope.launch {
            AppBootstrap.start(this@KibaApplication)
            val environment = LogProvider.require()
            (Resolutions.unwrap((environment as LogSink).resolve(RemoteConfigActivation::class, Unit, Parameters(*emptyArray<Any?>()))) as RemoteConfigActivation).activate()
            Sentry.configureScope(SentryScopeConfigurator(this@KibaApplication, 0))
        }
        val environment = LogProvider.require()
        // Each service is resolved the same way: the Unit qualifier with empty Parameters, then
        // unwrapped and cast to the requested type.
        val activityStarter = Resolutions.unwrap((environment as LogSink).resolve(MainActivityStarter::class, Unit, Parameters(*emptyArray<Any?>()))) as MainActivityStarter
        ActivityStarterSetup(libraryInfo.value).attach(activityStarter)

        // Sentry app start metrics: end of onCreate
        val onCreateEnd = SystemClock.uptimeMillis()
        val onCreateEndSpan = AppStartMetrics.getInstance().applicationOnCreateTimeSpan
        // The end time is recorded only if the span has not already been stopped.
        if (onCreateEndSpan.hasNotStopped()) {
            onCreateEndSpan.description = KibaApplication::class.java.name + ".onCreate"
            onCreateEndSpan.setStoppedAt(onCreateEnd)
        }
    }

    private fun createNotificationChannel() {
        // The channel id comes from a resource and the visible name is fixed; recreating an
        // existing id at each launch does not add a second channel.
        val channelId = getString(R.string.default_notification_channel_id)
        val channel = NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
