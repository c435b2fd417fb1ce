/*
 * Keeps a per-fragment flag in the fragment's arguments saying whether the navigation bar should
 * be colored. It also colors a window's navigation bar, choosing icon contrast from the color's
 * luminance.
 */
package app.overlay

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import buildinfo.BuildConfigProvider
import ku.c1_2

/**
 * Defaults to true both when there are no arguments and when the key is missing.
 */
val androidx.fragment.app.Fragment.shouldColorNavigationBar: Boolean
    get() = arguments?.getBoolean("shouldColorNavigationBar", true) ?: true

fun androidx.fragment.app.Fragment.setShouldColorNavigationBar(value: Boolean) {
    // Creates and attaches a Bundle when none exists, so the flag survives in the arguments.
    val arguments = this.arguments ?: Bundle().also { setArguments(it) }
    arguments.putBoolean("shouldColorNavigationBar", value)
}

fun setNavigationBarColor(window: Window?, color: Int) {
    window?.apply {
        // Light colors get dark icons, dark colors get light ones
        val shouldUseDarkIcons = androidx.core.graphics.ColorUtils.calculateLuminance(color) >= 0.5
        val buildConfigProvider = c1_2.b(
            (jq.a_2.d() as kq.b_2).b(BuildConfigProvider::class, Unit, mq.a_2(*arrayOf<Any>()))
        ) as BuildConfigProvider

        // Above Android 10 only the light navigation bar bit is changed; older versions overwrite
        // all systemUiVisibility flags, also lighting the status bar icons for light colors.
        if (buildConfigProvider.sdkVersion() > Build.VERSION_CODES.Q) {
            insetsController?.setSystemBarsAppearance(
                if (shouldUseDarkIcons) WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            decorView.systemUiVisibility = if (shouldUseDarkIcons) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        navigationBarColor = color
    }
}
