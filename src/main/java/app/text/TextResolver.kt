package app.text

import translation.Translator

/** The texts of the views: the content's [templates] (its localized texts, by key). */
class TextResolver(val templates: Translator)
