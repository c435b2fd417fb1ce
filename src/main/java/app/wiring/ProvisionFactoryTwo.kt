/*
 * Represents the no-argument ContextComponent constructor as a function object whose invoke
 * returns a new ContextComponent each time. The first read of TAG runs the companion initializer,
 * which builds one reference carrying that constructor's metadata.
 */
package app.wiring

import component.ContextComponent
import kotlin.jvm.internal.FunctionReferenceImpl

class ProvisionFactoryTwo : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    companion object {
        @JvmField
        val TAG: Int = 0

        init {
            // the instance itself is not kept
            ProvisionFactoryTwo(0, ContextComponent::class.java, "<init>", "<init>()V", 0)
        }
    }

    override fun invoke(): ContextComponent = ContextComponent()
}
