package app.deferred.commands

/** Accepts the registrations of one type. */
class TypeQuery(private val type: kotlin.reflect.KClass<*>, private val kind: Int) : (registry.Registration<*>) -> Boolean {
    override fun invoke(registration: registry.Registration<*>): Boolean = registration.type == type
}
