/*
 * Batches requests into one pass that walks node subtrees, collects nodes whose DetachListener
 * element holds a given slot key, and then calls J1 once on each. The pass reads nodeStack with
 * observerStack and modifiedNodes with readObservers as index-paired lists and clears all four
 * afterwards.
 */
package app.ui.owner

import androidx.compose.ui.platform.AndroidComposeView
import d2.i_2
import d2.k_2
import java.util.HashSet

class SnapshotObserver(val owner: AndroidComposeView) {
    /**
     * Set while a pass is pending, so repeated calls before it runs add no second pass.
     */
    var scheduled = false
    val modifiedNodes = s0.c_2<androidx.compose.ui.node.a_2>(arrayOfNulls(16))
    val readObservers = s0.c_2<SlotBase<*>>(arrayOfNulls(16))
    val nodeStack = s0.c_2<androidx.compose.ui.node.e_2>(arrayOfNulls(16))
    val observerStack = s0.c_2<SlotBase<*>>(arrayOfNulls(16))

    fun scheduleObservation() {
        if (!scheduled) {
            scheduled = true
            owner.w {
                // Reset before the walk, so a request made during this pass schedules another.
                scheduled = false
                // A set, so a node reached through several entries gets J1 only once.
                val affected = HashSet<androidx.compose.ui.node.a_2>()
                val nodes = nodeStack.n
                val nodeCount = nodeStack.p
                for (i in 0 until nodeCount) {
                    val layoutNode = nodes[i] as androidx.compose.ui.node.e_2
                    // Entry i of observerStack belongs to entry i of nodeStack, so both lists must
                    // stay the same length and order.
                    val key = observerStack.n[i] as SlotBase<*>
                    val head = layoutNode.T.f
                    if (head.A) {
                        visitSubtreeIf(head, key, affected)
                    }
                }
                nodeStack.i()
                observerStack.i()
                val modified = modifiedNodes.n
                val modifiedCount = modifiedNodes.p
                for (i in 0 until modifiedCount) {
                    val node = modified[i] as androidx.compose.ui.node.a_2
                    val key = readObservers.n[i] as SlotBase<*>
                    if (node.A) {
                        visitSubtreeIf(node, key, affected)
                    }
                }
                modifiedNodes.i()
                readObservers.i()
                for (node in affected) {
                    node.J1()
                }
            }
        }
    }

    companion object {
        // Walks the attached subtree below [node] and collects the nodes that read [key];
        // a branch is not descended into once a holder provides [key] itself.
        @JvmStatic
        fun visitSubtreeIf(node: e1.h_2.c_2, key: SlotBase<*>, deleting: HashSet<androidx.compose.ui.node.a_2>) {
            // The start node's n must be attached; otherwise a2.a_2.b is called with a message.
            if (!node.n.A) {
                a2.a_2.b("visitSubtreeIf called on an unattached node")
            }

            val stack = s0.c_2<e1.h_2.c_2>(arrayOfNulls(16))
            val belowLayout = node.n
            val belowDepthChild = belowLayout.s
            // When belowLayout has no s, its children are pushed through i_2.a; otherwise only
            // belowLayout.s is pushed.
            if (belowDepthChild == null) {
                i_2.a(stack, belowLayout)
            } else {
                stack.d(belowDepthChild)
            }

            outer@ while (true) {
                var size = stack.p
                if (size == 0) {
                    return
                }
                size--
                val child = stack.m(size)
                // Bit 0x20 in q gates the scan of child's chain; its children are still pushed at
                // the end unless a holder matches.
                if ((child.q and 0x20) != 0) {
                    var entry: e1.h_2.c_2? = child
                    while (entry != null && entry.A) {
                        if ((entry.p and 0x20) != 0) {
                            var delegate: e1.h_2.c_2? = entry
                            var stack2: s0.c_2<e1.h_2.c_2>? = null
                            while (delegate != null) {
                                if (delegate is NodeDelegateHolder) {
                                    if (delegate is androidx.compose.ui.node.a_2) {
                                        // A holder is collected only when its B is a
                                        // DetachListener and its E contains key: E = {k1} with key
                                        // k1 adds it, with key k2 does not.
                                        if (delegate.B is DetachListener && delegate.E.contains(key)) {
                                            deleting.add(delegate)
                                        }
                                    }
                                    // A true answer skips pushing child's children, cutting the
                                    // branch; the default EmptyNode always answers false.
                                    if (delegate.getEmptyDelegate().H0(key)) continue@outer
                                } else if ((delegate.p and 0x20) != 0 && delegate is k_2) {
                                    // The first entry in the C chain with bit 0x20 becomes the
                                    // next delegate; from the second match on, the held one and
                                    // each later match go onto stack2.
                                    var from = delegate.C
                                    var count = 0
                                    while (from != null) {
                                        if ((from.p and 0x20) != 0) {
                                            count++
                                            if (count == 1) {
                                                delegate = from
                                            } else {
                                                if (stack2 == null) {
                                                    stack2 = s0.c_2<e1.h_2.c_2>(arrayOfNulls(16))
                                                }
                                                if (delegate != null) {
                                                    stack2.d(delegate)
                                                    delegate = null
                                                }
                                                stack2.d(from)
                                            }
                                        }
                                        from = from.s
                                    }
                                    // One match loops on it directly; with none or several, the
                                    // next delegate comes from stack2 through i_2.b.
                                    if (count == 1) continue
                                }
                                delegate = i_2.b(stack2)
                            }
                        }
                        entry = entry.s
                    }
                }
                i_2.a(stack, child)
            }
        }
    }
}
