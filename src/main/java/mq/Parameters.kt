package mq

/** The arguments of a lookup, handed to the definition that builds the instance. */
open class a_2(vararg values: Any?) {
    @JvmField
    val values: Array<out Any?> = values

    @JvmField
    val a: Array<out Any?> = values
}

open class ProviderArgs(vararg values: Any?) : a_2(*values)

open class ArgumentList(vararg values: Any?) : ProviderArgs(*values)

class Parameters(vararg values: Any?) : params.ParameterList(*values)

typealias ParamsHolder = a_2
