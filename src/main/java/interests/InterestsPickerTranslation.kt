package interests

import translation.Translator

/** The interests picker's texts: an interest's name by its id ([Item]; the id itself when it has no translation). */
internal sealed class InterestsPickerTranslation(val key: String) {
    class Item(id: String) : InterestsPickerTranslation(id)
}

internal fun Translator.get(translation: InterestsPickerTranslation): String = translate(translation.key)
