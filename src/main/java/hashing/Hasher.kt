package hashing

/** The survey's name for the translator (its address is a text key, `nr_2.d`). */
typealias Hasher = translation.Translator
