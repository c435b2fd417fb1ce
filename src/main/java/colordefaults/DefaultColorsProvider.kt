package colordefaults

import colors.storage.ColorsConfigurationStore
import com.allevan.lorroren.color.DefaultColors

/** The colour nodes' fallbacks: the default colours of the colour configuration's default theme. */
class DefaultColorsProvider(private val store: ColorsConfigurationStore) {

    /** While no colour configuration is stored (content without the colour recipe), [DefaultColors.standard]. */
    fun defaultColors(): DefaultColors =
        store.configuration.value?.defaultTheme?.defaultColors ?: DefaultColors.standard
}
