/*
 * Represents the no-argument LocalComponent constructor as a function object whose invoke returns
 * a new LocalComponent each time. The first read of TAG runs the companion initializer, which
 * builds one such reference.
 */
package app.wiring

import component.LocalComponent
import kotlin.jvm.internal.FunctionReferenceImpl

class ProvisionFactoryOne : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    companion object {
        @JvmField
        val TAG: Int = 0

        init {
            // the instance itself is not kept
            ProvisionFactoryOne(0, LocalComponent::class.java, "<init>", "<init>()V", 0)
        }
    }

    override fun invoke(): LocalComponent = LocalComponent()
}
