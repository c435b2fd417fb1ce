package app.qualifiers

/** A qualifier by name, as Koin's named(). */
class NamedQualifier(override val value: String) : org.koin.core.qualifier.Qualifier
