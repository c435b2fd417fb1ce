/*
 * Wraps ConfiguredWidgetInitializer's one-argument constructor as a Kotlin function reference, so
 * callers can build an initializer from one untyped value through k. A single shared instance
 * holds the reference metadata.
 */
package app.wiring

import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import com.allevan.lorroren.widgets.initializer.ConfiguredWidgetInitializer

class ConfiguredWidgetInitializerConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.l_2<Any?, Any?> {

    /**
     * The cast throws if p1 is null or is not a WidgetCollectionConfigurationHolder.
     */
    override fun k(p1: Any?): Any =
        ConfiguredWidgetInitializer(p1 as WidgetCollectionConfigurationHolder)

    companion object {
        @JvmField
        val instance: ConfiguredWidgetInitializerConstructor =
            ConfiguredWidgetInitializerConstructor(
                1,
                ConfiguredWidgetInitializer::class.java,
                "<init>",
                "<init>(Lcom/allevan/lorroren/widgets/WidgetCollectionConfigurationHolder;)V",
                0
            )
    }
}
