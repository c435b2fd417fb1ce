/*
 * Base dialog fragment that gets its view either from the layout id given to the constructor or
 * from getBinding(), and sets that view's layout direction from the current locale. Once the view
 * exists, it applies the toolbar configuration and installs a window-insets listener on the host
 * activity's main view. It also starts a coroutine on the view lifecycle scope. That coroutine
 * waits for ColorsStore to emit a non-null colour set, then colours the background, the navigation
 * bar and the status-bar icons. Subclasses must supply getColorTheme; getBinding,
 * getStatusBarColor and createToolbarConfig are optional hooks.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.DefaultColors
import app.activity.MainActivityBase
import app.color.ColorsStore
import app.color.StatusBarOverrides
import app.locator.Locals
import app.logging.debug
import app.overlay.getShouldColorNavigationBar
import app.overlay.setNavigationBarColor
import app.theme.isNightModeActive
import app.toolbar.ToolbarConfig
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseFragment : DialogFragment {

    /**
     * Lazy, so Locals is only read the first time the default getStatusBarColor() is called, not
     * when the fragment is constructed.
     */
    private val statusBarColor by lazy { Locals.current.statusBar.idle }

    constructor() : this(0)

    // A non-zero content layout is inflated by the superclass; otherwise the view comes from getBinding()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Returning null keeps the default ColorNode status bar styles; a non-null theme's "statusBar"
     * node can override them.
     */
    abstract fun getColorTheme(): BackgroundTheme?

    open fun getBinding(): ViewBinding? = null
    /**
     * Despite its name, setScreenColors also uses this value for the navigation bar colour.
     */
    open fun getStatusBarColor(): Int = statusBarColor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Locals.current.logger.debug("Fragment created: ${debugName()}")
    }

    /**
     * Final, so subclasses choose their view only through the constructor's layout id or
     * getBinding(); if they provide neither, the view is null.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        // An inflated layout takes priority, and the binding is consulted only when the superclass
        // returned no view.
        val view = superView ?: getBinding()?.root
        view?.layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locals.current.locale())
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Launched on the view lifecycle, so the wait for colours does not block onViewCreated and
        // is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            setScreenColors(view)
        }

        // Runs before the colours are applied, because the coroutine above suspends until
        // ColorsStore emits.
        createToolbarConfig()?.configure()

        // Fragments hosted by any other activity return here and install no insets listener.
        val mainActivity = activity as? MainActivityBase ?: return
        val mainView = mainActivity.findViewById<View>(mainActivity.layoutId)
        val onApplyWindowInsetsListener = ViewPaddingListener(
            activity = mainActivity,
            fragment = this,
            view = mainView,
        )
        // Each fragment whose view is created sets its own listener on the shared main view,
        // replacing the previous one.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, onApplyWindowInsetsListener)
    }

    open fun createToolbarConfig(): ToolbarConfig? = null

    private suspend fun setScreenColors(view: View) {
        // Wait until the colours are available before applying them
        Locals.current.get<ColorsStore>().colors.filterNotNull().first()

        val screenBackgroundColor = ColorNode.default().background.color.toArgb()
        view.setBackgroundColor(screenBackgroundColor)

        view.setOnTouchListener(ConsumeTouchListener())

        if (this.getShouldColorNavigationBar()) {
            // When the parent is a DialogHostFragment with a live dialog, the colour goes to the
            // dialog's window instead of the activity's window.
            val dialog = (parentFragment as? DialogHostFragment)?.dialog
            if (dialog != null) {
                dialog.window.setNavigationBarColor(getStatusBarColor())
            } else {
                activity?.window.setNavigationBarColor(getStatusBarColor())
            }
        }

        val fragmentColorTheme: BackgroundTheme? = getColorTheme()
        // Null when the subclass gives no theme or when no override matches the theme's
        // "statusBar" node path.
        val statusBarSettings = fragmentColorTheme?.let {
            Locals.current.get<StatusBarOverrides>().find(it.nodePath("statusBar"))
        }

        var statusBarStyle = ColorNode.default().statusBar
        if (statusBarSettings != null) {
            // Each style falls back on its own; for example, an override with only darkStyle set
            // keeps the default lightStyle.
            statusBarStyle = DefaultColors.StatusBar(
                statusBarSettings.lightStyle ?: statusBarStyle.lightStyle,
                statusBarSettings.darkStyle ?: statusBarStyle.darkStyle
            )
        }

        val window = activity?.window
        if (window != null) {
            // Only a LIGHT style turns on light status-bar appearance; any other value turns it
            // off.
            val style = if (isNightModeActive()) statusBarStyle.darkStyle else statusBarStyle.lightStyle
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                style == DefaultColors.StatusBar.Style.LIGHT
        }
    }
}
