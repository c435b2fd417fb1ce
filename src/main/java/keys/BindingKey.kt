package keys

open class BindingKey<T : Any>(type: kotlin.reflect.KClass<T>, tag: Any?) : binding.BindingKey<T>(type, tag)

/** A registration as a filter over the container's bindings sees it (app.screen.ScreenKeyMatcher). */
typealias ScreenKey = registry.Registration<*>
