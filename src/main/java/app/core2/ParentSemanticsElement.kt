/*
 * Builds c_2 nodes that carry a ParentSemanticsState. create sets the state on a fresh node, while
 * update copies it onto an existing node and then calls e0 on d2.i_2.f(node). Equality compares
 * state by reference, so two distinct but equal states give unequal elements.
 */
package app.core2

import app.core2.c_2

class ParentSemanticsElement(
    @JvmField
    val state: ParentSemanticsState,
) : d2.i0_2<c_2>() {

    override fun create(): c_2 {
        return c_2().apply { this.state = this@ParentSemanticsElement.state }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is ParentSemanticsElement && this.state === other.state)) return false
        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun update(node: c_2) {
        node.state = state
        d2.i_2.f(node).e0()
    }
}
