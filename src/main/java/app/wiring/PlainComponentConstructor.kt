package app.wiring

import components.PlainComponent

class PlainComponentConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.a_2<Any?> {

    /**
     * Takes no arguments, matching arity 0 and the ()V signature; each call builds a fresh
     * PlainComponent.
     */
    override fun a(): Any =
        PlainComponent()

    companion object {
        @JvmField
        val index: Int = 0

        init {
            // The reference is created only while the class is initialized and is not kept.
            PlainComponentConstructor(0, PlainComponent::class.java, "<init>", "<init>()V", 0)
        }
    }
}
