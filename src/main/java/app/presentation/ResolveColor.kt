package app.presentation

import com.allevan.lorroren.color.Color
import locator.ServiceLocator

/** A colour node's colour for views: its override in the colour repository, else [defaultColor]. */
fun resolveColor(serviceLocator: ServiceLocator, path: ArrayList<String>, defaultColor: Color): Int =
    ColorResolver.resolveColor(serviceLocator, path, defaultColor)
