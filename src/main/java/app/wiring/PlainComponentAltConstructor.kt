package app.wiring

import components.PlainComponentAlt

class PlainComponentAltConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.a_2<Any?> {

    /**
     * Takes no arguments, matching arity 0 and the ()V signature; each call returns a new
     * PlainComponentAlt.
     */
    override fun a(): Any =
        PlainComponentAlt()

    companion object {
        @JvmField
        val index: Int = 0

        init {
            // The reference is created only while the class is initialized and is not kept.
            PlainComponentAltConstructor(0, PlainComponentAlt::class.java, "<init>", "<init>()V", 0)
        }
    }
}
