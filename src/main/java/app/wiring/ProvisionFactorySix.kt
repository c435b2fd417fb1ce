/*
 * Represents the no-argument NotificationComponent constructor as a function object whose invoke
 * returns a new NotificationComponent on each call. TripleProvisionBindingB reads TAG, which runs
 * the companion initializer and builds one such reference.
 */
package app.wiring

import component.NotificationComponent
import kotlin.jvm.internal.FunctionReferenceImpl

class ProvisionFactorySix : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    companion object {
        @JvmField
        val TAG: Int = 0

        init {
            // the instance itself is not kept
            ProvisionFactorySix(0, NotificationComponent::class.java, "<init>", "<init>()V", 0)
        }
    }

    override fun invoke(): NotificationComponent = NotificationComponent()
}
