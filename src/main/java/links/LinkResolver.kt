package links

/** The check-in's name for the links' resolver, joined to it. */
typealias LinkResolver = com.allevan.lorroren.links.resolver.LinkResolver
