/*
 * Wraps the CounterInitializer constructor as a one-argument function object. Callers that hold a
 * CounterResolver get a new CounterInitializer through the shared INSTANCE.
 */
package app.wiring

import com.allevan.lorroren.counter.CounterResolver
import com.allevan.lorroren.widgets.initializer.CounterInitializer
import kotlin.jvm.internal.FunctionReferenceImpl

class CounterInitializerReference : FunctionReferenceImpl, Function1<CounterResolver, Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    /**
     * Each call builds a fresh CounterInitializer around the given resolver, and no instance is
     * cached between calls.
     */
    override fun invoke(resolver: CounterResolver): CounterInitializer = CounterInitializer(resolver)

    companion object {
        @JvmField
        val INSTANCE = CounterInitializerReference(1, CounterInitializer::class.java, "<init>", "<init>(Lcom/allevan/lorroren/counter/CounterResolver;)V", 0)
    }
}
