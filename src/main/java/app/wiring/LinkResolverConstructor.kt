/*
 * Wraps LinkComponent's one-argument constructor, which takes a LinkResolver, as a Kotlin function
 * reference that k invokes. One shared instance holds its metadata.
 */
package app.wiring

import com.allevan.lorroren.links.resolver.LinkResolver
import components.LinkComponent

class LinkResolverConstructor(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), yr.l_2<Any?, Any?> {

    /**
     * The cast throws if p1 is null or is not a LinkResolver.
     */
    override fun k(p1: Any?): Any =
        LinkComponent(p1 as LinkResolver)

    companion object {
        @JvmField
        val instance: LinkResolverConstructor =
            LinkResolverConstructor(
                1,
                LinkComponent::class.java,
                "<init>",
                "<init>(Lcom/allevan/lorroren/links/resolver/LinkResolver;)V",
                0
            )
    }
}
