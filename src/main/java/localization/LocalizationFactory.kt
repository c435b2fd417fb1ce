package localization

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's current locale (the device's at the start). */
class LocalizationFactory {
    val locale: MutableStateFlow<Locale> = MutableStateFlow(Locale.getDefault())
}
