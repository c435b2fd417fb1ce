package colordefaults

import colors.storage.ColorsConfigurationStore
import com.allevan.lorroren.color.DefaultColors

/** The colour nodes' fallbacks: the default colours of the colour configuration's default theme. */
class DefaultColorsProvider(private val store: ColorsConfigurationStore) {

    /** Throws while no colour configuration is stored (the content's colour recipe sets it). */
    fun defaultColors(): DefaultColors =
        checkNotNull(store.configuration.value) { "No colour configuration is stored yet" }.defaultTheme.defaultColors
}
