/*
 * Represents the no-argument AppComponent constructor as a function object whose invoke returns a
 * new AppComponent on each call. DualProvisionBinding reads TAG, which runs the companion
 * initializer and builds one such reference.
 */
package app.wiring

import component.AppComponent
import kotlin.jvm.internal.FunctionReferenceImpl

class ProvisionFactoryFour : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    companion object {
        @JvmField
        val TAG: Int = 0

        init {
            // the instance itself is not kept
            ProvisionFactoryFour(0, AppComponent::class.java, "<init>", "<init>()V", 0)
        }
    }

    override fun invoke(): AppComponent = AppComponent()
}
