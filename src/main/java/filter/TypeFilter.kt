package filter

/** Accepts the registrations of one type. */
class TypeFilter(private val type: kotlin.reflect.KClass<*>) : (registry.Registration<*>) -> Boolean {
    override fun invoke(registration: registry.Registration<*>): Boolean = registration.type == type
}
