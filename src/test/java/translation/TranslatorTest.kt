/*
 * Builds a LocaleTranslator over a stub LocalizationSource that knows only one key, common.ok. It
 * asserts the results of nr_2.d and nr_2.e for that key, for an unknown text and for null.
 */
package translation

import androidx.test.core.app.ApplicationProvider
import app.localization.LocalizationSource
import com.google.android.gms.internal.measurement.nr_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Keys with a text give the text; others give the key back (d) or null (e). */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    private val source = object : LocalizationSource {
        // The locale is ignored: only common.ok yields OK, and every other key yields null.
        override fun translation(locale: java.util.Locale, key: String) = if (key == "common.ok") "OK" else null
        // update does nothing, so the stub's texts never change during the test.
        override fun update(text: String) {}
    }
    private val translator = LocaleTranslator(ApplicationProvider.getApplicationContext(), source)

    @Test
    fun translatesKnownKeysAndKeepsOtherTexts() {
        assertEquals("OK", nr_2.d(translator, "common.ok"))
        assertEquals("Main Stage", nr_2.d(translator, "Main Stage"))
        assertEquals("OK", nr_2.e(translator, "common.ok"))
        assertNull(nr_2.e(translator, "Main Stage"))
        assertNull(nr_2.e(translator, null))
    }
}
