package keys

open class BindingKey<T : Any>(type: kotlin.reflect.KClass<T>, tag: Any?) : binding.BindingKey<T>(type, tag)
