package colorresolution

// The name the view code uses for app.presentation.ColorResolver's lookup, joined to it.

fun resolveColor(serviceLocator: locator.ServiceLocator, list: ArrayList<String>, defaultColor: com.allevan.lorroren.color.Color): Int =
    app.presentation.ColorResolver.resolveColor(serviceLocator, list, defaultColor)
