package lorroren.list

import java.text.Collator
import java.util.Locale

/** Orders items by a text of theirs as the user's language sorts it (its Collator: accents, case). */
class LocaleComparator<T>(private val key: (T) -> String, locale: Locale) : Comparator<T> {
    private val collator: Collator = Collator.getInstance(locale)

    override fun compare(a: T, b: T): Int = collator.compare(key(a), key(b))
}
