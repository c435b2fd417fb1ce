/*
 * Wraps WidgetCollectionComponent's one-argument constructor, which takes a
 * WidgetCollectionResolver, as a Kotlin function reference invoked through k. One shared instance
 * holds its metadata.
 */
package app.wiring

import com.allevan.lorroren.widgets.WidgetCollectionComponent
import com.allevan.lorroren.widgets.resolver.WidgetCollectionResolver

class WidgetResolverConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.l_2<Any?, Any?> {

    /**
     * The cast throws if p1 is null or is not a WidgetCollectionResolver, so callers must pass the
     * resolver itself.
     */
    override fun k(p1: Any?): Any =
        WidgetCollectionComponent(p1 as WidgetCollectionResolver)

    companion object {
        @JvmField
        val instance: WidgetResolverConstructor =
            WidgetResolverConstructor(
                1,
                WidgetCollectionComponent::class.java,
                "<init>",
                "<init>(Lcom/allevan/lorroren/widgets/resolver/WidgetCollectionResolver;)V",
                0
            )
    }
}
