package components

import com.allevan.lorroren.links.resolver.LinkResolver

// The components app.wiring's constructor references (PlainComponent(Alt)Constructor, SimpleComponentConstructor,
// LinkResolverConstructor) make; the first commit reads no member of them.

class PlainComponent

class PlainComponentAlt

class SimpleComponent

class LinkComponent(val resolver: LinkResolver)
