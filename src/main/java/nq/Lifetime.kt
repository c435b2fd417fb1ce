package nq

/**
 * How long a binding's instance lives: SINGLETON keeps the first instance for every later lookup,
 * PROVIDER builds a new one on each lookup.
 */
enum class Lifetime { SINGLETON, PROVIDER }

typealias BindingScope = Lifetime
