/*
 * Runs the shared lifecycle of the main activity. A fresh onCreate clears pending notifications
 * and the root view state, registers fragment and back callbacks, calls super, launches the
 * startup coroutine and adds lifecycle observers. onPostCreate lays the root layout over the
 * content and attaches the overlay to the subclass's compose view, while onResume and onPause
 * forward to the view model's pause/resume handler and rebind the navigator each time.
 * handleIntent posts a notification-opened event, waits for the root view state and hands a copy
 * of the intent to the view model. The companion walks fragment managers to collect nested
 * FeatureHost instances.
 */
package app.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.onboarding.di.NavigatorBinder
import app.onboarding3.OnboardingDiagnostics
import app.overlay.OverlayPresenter
import app.services.ServiceObserver
import bottombar.BottomBarController
import buildconfig.BuildConfigProvider
import com.allevan.lorroren.rootview.RootViewHolder
import content.ContentLayout
import cv.j_2
import cv.n0_2
import events.NotificationOpened
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.FeatureHost
import notifications.NotificationStore
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import permission.PermissionChecker
import app.activity.RootViewInitializer
import startup.StartupTask

/**
 * Base class for the main activity.
 */
abstract class MainActivityBase : BaseActivity(0) {

    abstract fun getLayoutId(): Int

    /** @return The ID of the fragment container where fragments are placed. */
    @IdRes
    abstract fun getFragmentContainerId(): Int

    /** @return The compose view handed to the overlay presenter. */
    abstract fun getComposeView(): ComposeView

    abstract fun renderContent(
        layout: ContentLayout,
        id: Int?,
        colorOnSurface: Int,
        useDarkUI: Boolean,
    )

    /**
     * Resolved from Koin on first access, which happens in onCreate before super.onCreate runs.
     */
    val deviceInfo: BuildConfigProvider by lazy { KoinJavaComponent.get<BuildConfigProvider>(BuildConfigProvider::class.java) }

    // ---- Members --------------------------------------------------------------------------------------------------
    /** Handles initialization of the top level layout. */
    val rootLayout: RootViewInitializer by lazy { RootViewInitializer(this) }

    val diagnostics: OnboardingDiagnostics by lazy { KoinJavaComponent.get<OnboardingDiagnostics>(OnboardingDiagnostics::class.java) }

    val navigationViewModel: MainViewModel by viewModels()

    val serviceObserver: ServiceObserver by lazy { KoinJavaComponent.get<ServiceObserver>(ServiceObserver::class.java) }
    val navigatorLazy: NavigatorBinder by lazy { KoinJavaComponent.get<NavigatorBinder>(NavigatorBinder::class.java) }
    val bottomBar: BottomBarController by lazy { KoinJavaComponent.get<BottomBarController>(BottomBarController::class.java) }
    /**
     * Unlike the lazy members, this is resolved when the activity is constructed, so Koin must
     * already provide a CoroutineScope under this qualifier by then.
     */
    val coroutineScope: CoroutineScope = KoinJavaComponent.get(CoroutineScope::class.java, named("singleThreadScope"))

    // ---- Lifecycle Methods ----------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The check is a strict comparison, so edge-to-edge is enabled only from the release after
        // Q, not on Q itself.
        if (deviceInfo.sdkVersion() > Build.VERSION_CODES.Q) {
            enableEdgeToEdge()
        }

        // The same flag is handed to StartupFragmentCallbacks, so fragment setup can tell a
        // restore from a fresh start.
        val restored = savedInstanceState != null
        if (!restored) {
            // Remove any pending notification on first creation.
            val store = KoinJavaComponent.get<NotificationStore>(
                clazz = NotificationStore::class.java,
                qualifier = null,
                parameters = null
            )

            store.clear()

            // Reset the root view state; accessing the holder creates it first.
            navigationViewModel.rootViewHolder
            // Cleared only on a fresh start; handleIntent later suspends on RootViewHolder.state,
            // so after this it waits until something publishes a new state.
            RootViewHolder.mutableState.value = null
        }

        // Registered before super.onCreate so it also sees fragments the FragmentManager restores
        // during that call.
        supportFragmentManager.addFragmentOnAttachListener(StartupFragmentCallbacks(restored, this))

        onBackPressedDispatcher.addCallback(onBackPressed = BackPressedCallback(this, 0))

        super.onCreate(savedInstanceState)

        // Execute startup task
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the startup coroutine is cancelled if the activity is
            // destroyed first.
            InitCoroutine(this@MainActivityBase)()
        }

        // Register observers
        lifecycle.addObserver(serviceObserver)
        lifecycle.addObserver(bottomBar)
        // Resolve the startup task so that it gets created.
        KoinJavaComponent.get<StartupTask>(StartupTask::class.java)
    }

    /**
     * The pause call is launched, not awaited, so it may finish after onPause has returned.
     */
    final override fun onPause() {
        super.onPause()
        coroutineScope.launch {
            navigationViewModel.pauseResumeHandler.pause()
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        rootLayout.let {
            // Added on top of the existing content, filling the parent; SetRootLayoutCoroutine
            // later hides this root when a fragment replaces it.
            addContentView(it.root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            it.placeholder.visibility = View.GONE
        }
        KoinJavaComponent.get<OverlayPresenter>(OverlayPresenter::class.java)
            .attach(getComposeView(), lifecycleScope)
    }

    final override fun onResume() {
        super.onResume()
        coroutineScope.launch { navigationViewModel.pauseResumeHandler.resume(false) }
        // Checked on every resume, so permission changes made while the activity was paused are
        // reflected in the bottom bar.
        bottomBar.setPermissionState(PermissionChecker.check(deviceInfo, this))
        navigatorLazy.bind(supportFragmentManager, getFragmentContainerId())
    }

    final override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the activity is in the registry only while
        // started.
        navigationViewModel.activityRegistry.register(this)
    }

    final override fun onStop() {
        navigationViewModel.activityRegistry.unregister(this)
        super.onStop()
    }

    open suspend fun handleIntent(intent: Intent): Any? {
        // Check if activity was launched from the history (flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY).
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            // History launches stop here: no event is posted and the intent is not cleared or
            // forwarded.
            return true
        }

        val extras = intent.extras
        if (extras != null && extras.containsKey("notification_id")) {
            val eventId: String =
                intent.extras?.getString("notification_id") ?: ""
            navigationViewModel.activityRegistry.post(
                NotificationOpened(eventId)
                )
        }

        // Wait for the root view state before handling the intent.
        j_2.i(n0_2(RootViewHolder.state))

        // The copy goes to the view model while setIntent(null) drops the activity's own
        // reference, so a later look at getIntent finds nothing to handle again.
        val redirectIntent = Intent(intent)

        // To prevent the activity handling the intent multiple times.
        setIntent(null)

        return navigationViewModel.handleIntent(redirectIntent)
    }

    companion object {
        /** Collects the navigation controllers from the last one found down through its child fragment managers. */
        @JvmStatic
        fun collectNavigationControllers(fragmentManager: FragmentManager): ArrayList<FeatureHost<*>> {
            try {
                val fragments = fragmentManager.fragments
                // Walks from the end, so the last FeatureHost in the list wins; recursion into its
                // child manager adds the deeper hosts first, e.g. host A containing host B yields
                // [B, A].
                val elementIterator = fragments.listIterator(fragments.size)
                while (elementIterator.hasPrevious()) {
                    val controller = elementIterator.previous()
                    if (controller is FeatureHost<*>) {
                        val nestedControllers: ArrayList<FeatureHost<*>> = collectNavigationControllers(controller.getChildManager())
                        nestedControllers.add(controller)
                        return nestedControllers
                    }
                }
                // Reached when no fragment is a FeatureHost; it is caught at once, so such a
                // manager yields an empty list, ending the recursion.
                throw NoSuchElementException("List contains no element matching the predicate.")
            } catch (exception: NoSuchElementException) {
                return ArrayList()
            }
        }
    }
}
