package com.allevan.lorroren.commands

import androidx.fragment.app.FragmentActivity
import v4.ScreenContext

/** The activity the screen a command runs on is shown in; null when the screen is not attached. */
internal fun ScreenContext.hostActivity(): FragmentActivity? = activity
