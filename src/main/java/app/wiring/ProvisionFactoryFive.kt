/*
 * Represents the no-argument AuthComponent constructor as a function object whose invoke returns a
 * new AuthComponent on each call. TripleProvisionBinding reads TAG, which runs the companion
 * initializer and builds one such reference.
 */
package app.wiring

import component.AuthComponent
import kotlin.jvm.internal.FunctionReferenceImpl

class ProvisionFactoryFive : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    companion object {
        @JvmField
        val TAG: Int = 0

        init {
            // the instance itself is not kept
            ProvisionFactoryFive(0, AuthComponent::class.java, "<init>", "<init>()V", 0)
        }
    }

    override fun invoke(): AuthComponent = AuthComponent()
}
