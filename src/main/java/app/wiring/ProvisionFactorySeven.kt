/*
 * Represents the no-argument LocationComponent constructor as a function object whose invoke
 * returns a new LocationComponent on each call. QuadProvisionBinding reads TAG, which runs the
 * companion initializer and builds one such reference.
 */
package app.wiring

import component.LocationComponent
import kotlin.jvm.internal.FunctionReferenceImpl

class ProvisionFactorySeven : FunctionReferenceImpl, Function0<Any?> {
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, owner, name, signature, flags) {}

    companion object {
        @JvmField
        val TAG: Int = 0

        init {
            // the instance itself is not kept
            ProvisionFactorySeven(0, LocationComponent::class.java, "<init>", "<init>()V", 0)
        }
    }

    override fun invoke(): LocationComponent = LocationComponent()
}
