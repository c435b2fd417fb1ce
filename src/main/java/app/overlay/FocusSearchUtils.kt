package app.overlay

import android.view.View
import checks.Preconditions
import collection.NodeVector
import com.google.android.gms.internal.measurement.f5_2
import com.leap.breyerfest.R
import dimension.DensityScale
import flags.FlagDefaults
import flags.FlagSupplier
import focus.FocusCallback
import focus.FocusSearchHelper
import focus.FocusStatus
import focus.FocusTarget
import focus.FocusTraversalUtils
import focus.OwnerSearchFallback
import geometry.ViewRect
import layout.NodeChain
import nodes.DelegatingLink
import nodes.NodeUtils
import savedstate.RegistryOwner
import v4.HostFragment

// Directions: 3 = left, 4 = right, 5 = up, 6 = down, 7 = enter.
object FocusSearchUtils : FlagSupplier {

    /**
     * A scale of 1 on both factors, so values pass through unscaled.
     */
    fun defaultDensity(): DensityScale {
        return DensityScale(1.0f, 1.0f)
    }

    /**
     * Loads the class without initializing it, or returns null if it cannot be found.
     */
    fun loadClassOrNull(
        classLoader: ClassLoader?,
        fullyQualifiedName: String
    ): Class<*>? {
        // Passing false for initialize means static initializers do not run. Only
        // ClassNotFoundException becomes null; linkage errors still propagate.
        val clazz = try {
            Class.forName(
                fullyQualifiedName,
                false,
                classLoader
            )
        } catch (exception: ClassNotFoundException) {
            null
        }

        return clazz
    }

    /**
     * Returns onFound's result, false when nothing is found, or null passed up from a nested
     * search. Ordinals 0 and 2, for this node and for its active child, fall through to the corner
     * search.
     */
    fun focusSearchForNode(
        focusDirection: Int,
        onFound: FocusCallback,
        currentNode: FocusTarget,
        previouslyFocusedRect: ViewRect?
    ): Boolean? {
        var focusedRect = previouslyFocusedRect
        // Ordinal 1 is the active-parent state, ordinal 3 the state that may take focus itself
        when (currentNode.focusState().ordinal) {
            0 -> {
            }

            1 -> {
                val focusedChild = FocusTraversalUtils.activeChild(currentNode)
                    ?: error("ActiveParent must have a focusedChild")

                when (focusedChild.focusState().ordinal) {
                    0 -> {
                    }

                    1 -> {
                        // Descends through the chain of active parents first, so the search starts
                        // from the deepest focused node.
                        val foundNextActive = focusSearchForNode(
                            focusDirection,
                            onFound,
                            focusedChild,
                            focusedRect
                        )
                        // A true or null result ends the search here; only false falls back to
                        // searching from this level.
                        if (foundNextActive != false) {
                            return foundNextActive
                        }

                        // If we haven't found a next active, then do a search relative to the focused node
                        if (focusedRect == null) {
                            if (focusedChild.focusState() != FocusStatus.ActiveParent) {
                                error("Searching for active node in inactive hierarchy")
                            }
                            val nextFocus = FocusTraversalUtils.focusedChild(focusedChild)
                                ?: error("ActiveParent must have a focusedChild")
                            focusedRect = FocusTraversalUtils.boundsOf(nextFocus)
                        }
                        return focusSearchOrOwner(focusDirection, onFound, currentNode, focusedRect)
                    }

                    2 -> {
                    }

                    3 -> error("ActiveParent must have a focusedChild")
                    else -> throw NoWhenBranchMatchedException()
                }
                // For child ordinals 0 and 2, the caller's rect wins; otherwise the child's bounds
                // are used.
                val rect = focusedRect ?: FocusTraversalUtils.boundsOf(focusedChild)
                return focusSearchOrOwner(focusDirection, onFound, currentNode, rect)
            }

            2 -> {
            }

            3 -> {
                // A node that can take focus itself is handed to onFound directly, and its
                // children are not searched.
                if (currentNode.focusProperties().canFocus) {
                    return onFound(currentNode)
                }
                if (focusedRect == null) {
                    // With no reference rect, the children are entered from the corner picked by
                    // searchFocusOrder.
                    return searchFocusOrder(currentNode, focusDirection, onFound)
                }
                return searchActiveChildren(focusDirection, onFound, currentNode, focusedRect)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return searchFocusOrder(currentNode, focusDirection, onFound)
    }

    /**
     * Picks the focusable child to enter when moving into [startNode].
     * A single child is taken directly; otherwise the search starts from a corner of the
     * node's bounds that lies opposite to the direction.
     * @param startNode The parent of the candidates (the receiver of the focus search).
     * @param direction The direction in which the focus search is happening.
     * @param onFound Callback to be called with the chosen candidate.
     * @return The callback's result, or false if nothing was found.
     */
    fun searchFocusOrder(
        startNode: FocusTarget,
        direction: Int,
        onFound: (FocusTarget) -> Boolean
    ): Boolean {
        var searchDirection = direction
        // Starts with room for 16 nodes.
        val viewNodes = NodeVector(arrayOfNulls<FocusTarget>(16))
        startNode.visitFocusableChildren(viewNodes)
        val size = viewNodes.size
        // With no candidates the result is false. A single candidate is taken whatever the
        // direction, and its bounds are never compared.
        if (size <= 1) {
            val node = (if (size == 0) null else viewNodes.content[0]) as FocusTarget?
            if (node != null) return onFound(node)
        } else {
            // Entering is searched like moving right
            if (searchDirection == 7) {
                // Enter uses the right-direction corner, so it starts at the top-left.
                searchDirection = 4
            }
            // For right and down the start is a zero-size rect at the top-left corner. For
            // example, bounds (10, 20, 110, 80) give (10, 20, 10, 20). Left and up start at the
            // bottom-right.
            val searchRect = if (searchDirection == 4 || searchDirection == 6) {
                val bounds = FocusTraversalUtils.boundsOf(startNode)
                ViewRect(bounds.left, bounds.top, bounds.left, bounds.top)
            } else {
                if (searchDirection != 3 && searchDirection != 5) {
                    error("This function should only be used for 2-D focus search")
                }
                val bounds = FocusTraversalUtils.boundsOf(startNode)
                ViewRect(bounds.right, bounds.bottom, bounds.right, bounds.bottom)
            }
            val node = findBestCandidate(viewNodes, searchRect, searchDirection)
            if (node != null) return onFound(node)
        }
        return false
    }

    /**
     * Collects the focusable descendants of this node into [list]. Nodes that cannot take focus
     * themselves are searched through.
     */
    fun FocusTarget.visitFocusableChildren(list: NodeVector<FocusTarget>) {
        // Requires an attached node; failState is called otherwise.
        if (!node.isAttached) {
            Preconditions.failState("visitChildren called on an unattached node")
        }
        // Branches act as a stack: the last one added is searched first. The walk starts at this
        // node's child link, or at its children when it has none.
        val branches = NodeVector(arrayOfNulls<NodeChain.Link>(16))
        val self = node
        val firstChild = self.child
        if (firstChild == null) {
            NodeUtils.addChildren(branches, self)
        } else {
            branches.add(firstChild)
        }
        while (branches.size != 0) {
            val removed = branches.removeAt(branches.size - 1)
            // 0x400 marks focus target nodes
            if ((removed.aggregateKinds and 0x400) == 0) {
                NodeUtils.addChildren(branches, removed)
                continue
            }
            var link: NodeChain.Link? = removed
            // Only the first link marked 0x400 in each branch is handled. Targets deeper in the
            // branch are reached through that link's own recursion.
            while (link != null) {
                if ((link.kinds and 0x400) != 0) {
                    var stack: NodeVector<NodeChain.Link>? = null
                    var current: NodeChain.Link? = link
                    while (current != null) {
                        if (current is FocusTarget) {
                            // Detached targets, and targets whose layout node is deactivated, are
                            // skipped together with everything below them.
                            if (current.isAttached && !NodeUtils.requireLayoutNode(current).isDeactivated) {
                                if (current.focusProperties().canFocus) {
                                    list.add(current)
                                } else {
                                    // A target that cannot take focus is searched through, so its
                                    // focusable descendants stand in for it.
                                    current.visitFocusableChildren(list)
                                }
                            }
                        } else if ((current.kinds and 0x400) != 0 && current is DelegatingLink) {
                            // A single marked delegate is followed in place without a stack. With
                            // two or more, all of them go on the stack and are popped in turn.
                            var delegate: NodeChain.Link? = current.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<NodeChain.Link>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Moves to the next pending delegate once this path is done.
                        current = NodeUtils.pop(stack)
                    }
                    break
                }
                link = link.child
            }
        }
    }

    /**
     * Finds the candidate closest to [focusedRect] in the given direction.
     * The search starts from a rect just beyond [focusedRect] on the opposite side.
     *
     * @param focused the candidates.
     * @param focusedRect the bounds the search starts from.
     * @param direction the direction in which the focus search is happening.
     * @return The best candidate if found or null
     */
    fun findBestCandidate(
        focused: NodeVector<FocusTarget>,
        focusedRect: ViewRect,
        direction: Int
    ): FocusTarget? {
        // The starting best rect is the source moved one full size plus 1 to the opposite side, so
        // any real candidate in the direction beats it. Moving left from (0, 0, 100, 50) gives
        // (101, 0, 201, 50).
        var bestRect = when (direction) {
            3 -> {
                val left = focusedRect.right - focusedRect.left + 1
                focusedRect.translate(left, 0f)
            }

            4 -> {
                val right = -(focusedRect.right - focusedRect.left + 1)
                focusedRect.translate(right, 0f)
            }

            5 -> {
                val top = focusedRect.bottom - focusedRect.top + 1
                focusedRect.translate(0f, top)
            }

            6 -> {
                val bottom = -(focusedRect.bottom - focusedRect.top + 1)
                focusedRect.translate(0f, bottom)
            }

            else -> error("This function should only be used for 2-D focus search")
        }
        val content = focused.content
        val size = focused.size
        var bestCandidate: FocusTarget? = null

        for (index in 0 until size) {
            val focusModifier = content[index] as FocusTarget
            // Only nodes that pass isFocusCandidate are compared; the rest never become the
            // result.
            if (FocusTraversalUtils.isFocusCandidate(focusModifier)) {
                val candidateRect = FocusTraversalUtils.boundsOf(focusModifier)
                // Closer is strict, so on a tie the earlier candidate in the list stays the best.
                if (isCandidateCloser(candidateRect, bestRect, focusedRect, direction)) {
                    bestCandidate = focusModifier
                    bestRect = candidateRect
                }
            }
        }
        return bestCandidate
    }

    /**
     * Searches the attached focus targets below [node] for the best candidate in the given
     * direction, descending into candidates that cannot take focus themselves.
     *
     * @param direction the direction in which the focus search is happening.
     * @return true if a candidate was focused.
     */
    fun searchActiveChildren(
        direction: Int,
        onFound: FocusCallback,
        node: FocusTarget,
        previouslyFocusedRect: ViewRect
    ): Boolean {
        val focusableChildren = NodeVector(arrayOfNulls<FocusTarget>(16))
        if (!node.node.isAttached) {
            Preconditions.failState("visitChildren called on an unattached node")
        }
        val branches = NodeVector(arrayOfNulls<NodeChain.Link>(16))
        val self = node.node
        val firstChild = self.child
        if (firstChild == null) {
            NodeUtils.addChildren(branches, self)
        } else {
            branches.add(firstChild)
        }
        while (branches.size != 0) {
            val removed = branches.removeAt(branches.size - 1)
            // 0x400 marks focus target nodes
            if ((removed.aggregateKinds and 0x400) == 0) {
                NodeUtils.addChildren(branches, removed)
                continue
            }
            var link: NodeChain.Link? = removed
            while (link != null) {
                if ((link.kinds and 0x400) != 0) {
                    var stack: NodeVector<NodeChain.Link>? = null
                    var current: NodeChain.Link? = link
                    while (current != null) {
                        if (current is FocusTarget) {
                            // Unlike visitFocusableChildren, deactivated nodes and nodes that
                            // cannot take focus are kept. Nodes that cannot take focus are
                            // searched into below.
                            if (current.isAttached) {
                                focusableChildren.add(current)
                            }
                        } else if ((current.kinds and 0x400) != 0 && current is DelegatingLink) {
                            var delegate: NodeChain.Link? = current.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<NodeChain.Link>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = NodeUtils.pop(stack)
                    }
                    break
                }
                link = link.child
            }
        }

        // Each pass either returns or removes the tried candidate, so the loop ends. When nothing
        // is left in the direction, findBestCandidate returns null and the result is false.
        while (focusableChildren.size != 0) {
            val nextFocusNode = findBestCandidate(
                focusableChildren,
                previouslyFocusedRect,
                direction
            ) ?: return false

            if (nextFocusNode.focusProperties().canFocus) {
                return onFound(nextFocusNode)
            }
            // A candidate that cannot take focus is searched inside. If that fails, the next best
            // sibling is tried.
            val found = focusSearchOrOwner(direction, onFound, nextFocusNode, previouslyFocusedRect)
            // True or null stops the loop; only false moves on to the next candidate.
            if (found != false) return found
            focusableChildren.remove(nextFocusNode)
        }
        return false
    }

    /**
     * Returns whether [rect1] is closer to [focusedRect] than [rect2] in the given direction.
     *
     * @param focusedRect the rect the search starts from
     * @param direction the direction in which the focus search is happening.
     */
    fun isCandidateCloser(
        rect1: ViewRect,
        rect2: ViewRect,
        focusedRect: ViewRect,
        direction: Int
    ): Boolean {
        // A rect that does not lie in the direction can never become the best.
        if (!isInDirection(direction, rect1, focusedRect)) {
            return false
        }

        // rect1 is compared to rect2 as a candidate to be chosen as the new
        // rect2 and return true if it is closer to the source:
        return (!isInDirection(direction, rect2, focusedRect) ||
                isBetterCandidate(
                    focusedRect,
                    rect1,
                    rect2,
                    direction
                ) ||
                (
                        !isBetterCandidate(
                            focusedRect,
                            rect2,
                            rect1,
                            direction
                        ) &&
                                getFocusScore(
                                    direction,
                                    focusedRect,
                                    rect1
                                ) < getFocusScore(direction, focusedRect, rect2)
                        )
                )
    }

    /**
     * Returns true if rect1 is a better candidate than rect2 for the next focus
     * in the given direction from the source.
     * @param source [ViewRect] as the receiver of the focus search.
     * @param rect1 [ViewRect] representing bounds of the focus candidate 1.
     * @param rect2 [ViewRect] representing bounds of the focus candidate 2.
     * @param direction Direction of the focus search.
     */
    fun isBetterCandidate(
        source: ViewRect,
        rect1: ViewRect,
        rect2: ViewRect,
        direction: Int
    ): Boolean {
        // rect1 can only win on overlap when it shares the source's cross-axis band and rect2 does
        // not.
        val overlap2 = overlapsInAxis(direction, rect2, source)
        if (overlap2 || !overlapsInAxis(direction, rect1, source)) {
            return false
        }

        val rect2Beyond = when (direction) {
            3 -> source.left >= rect2.right
            4 -> source.right <= rect2.left
            5 -> source.top >= rect2.bottom
            6 -> source.bottom <= rect2.top
            else -> error("This function should only be used for 2-D focus search")
        }
        // If rect2 is not fully past the source's edge, the overlapping rect1 wins.
        if (!rect2Beyond) {
            return true
        }
        // For left and right, overlap alone decides.
        if (direction == 3 || direction == 4) {
            return true
        }

        // For up and down, rect1 wins only if its near edge is closer than rect2's far edge.
        // Moving up from top 100, rect1 with bottom 40 gives 60, and rect2 with top 50 gives 50,
        // so rect1 loses.
        val distance = when (direction) {
            3 -> source.left - rect1.right
            4 -> rect1.left - source.right
            5 -> source.top - rect1.bottom
            6 -> rect1.top - source.bottom
            else -> error("This function should only be used for 2-D focus search")
        }
        val majorDistance = if (distance < 0f) 0f else distance
        val farEdgeDistance = when (direction) {
            3 -> source.left - rect2.left
            4 -> rect2.right - source.right
            5 -> source.top - rect2.top
            6 -> rect2.bottom - source.bottom
            else -> error("This function should only be used for 2-D focus search")
        }
        // The far-edge distance is held to at least 1, so a zero or negative value still lets a
        // touching rect1 win.
        return majorDistance < (if (farEdgeDistance < 1f) 1f else farEdgeDistance)
    }

    /**
     * Returns true if container rect overlaps with the content rect along axis,
     * false otherwise.
     * @param direction The direction of the focus.
     * @param container [ViewRect] of the container to check overlap.
     * @param content [ViewRect] of the content to check overlap.
     */
    fun overlapsInAxis(
        direction: Int,
        container: ViewRect,
        content: ViewRect
    ): Boolean {
        return when (direction) {
            // Strict comparisons: rects that only share an edge do not overlap.
            3, 4 -> container.bottom > content.top &&
                    container.top < content.bottom

            5, 6 -> container.right > content.left &&
                    container.left < content.right

            else -> error("This function should only be used for 2-D focus search")
        }
    }

    /**
     * Whether rect1 lies in the given direction from rect2.
     *
     * @param rect1 [ViewRect] of the candidate
     * @param rect2 [ViewRect] the search starts from
     * @param direction the direction of the focus search
     */
    fun isInDirection(
        direction: Int,
        rect1: ViewRect,
        rect2: ViewRect
    ): Boolean {
        return when (direction) {
            // rect1 must start before rect2 along the axis and must not reach past rect2's
            // trailing edge, unless it lies wholly before rect2.
            3 ->
                (rect2.right > rect1.right || rect2.left >= rect1.right) &&
                        rect2.left > rect1.left

            4 ->
                (rect2.left < rect1.left || rect2.right <= rect1.left) &&
                        rect2.right < rect1.right

            5 ->
                (rect2.bottom > rect1.bottom || rect2.top >= rect1.bottom) &&
                        rect2.top > rect1.top

            6 ->
                (rect2.top < rect1.top || rect2.bottom <= rect1.top) &&
                        rect2.bottom < rect1.bottom

            else -> error("This function should only be used for 2-D focus search")
        }
    }

    /**
     * Computes a distance score for a candidate based on its distance from source in the given
     * direction, and distance from the center of source orthogonal to direction.
     *
     * @param direction the direction we are searching in.
     * @param source The bounding rect of the previously focused item.
     * @param rect The bounding rect of the candidate cell.
     * @return The distance score.
     */
    fun getFocusScore(
        direction: Int,
        source: ViewRect,
        rect: ViewRect
    ): Long {
        val distance = when (direction) {
            3 -> source.left - rect.right
            4 -> rect.left - source.right
            5 -> source.top - rect.bottom
            6 -> rect.top - source.bottom
            else -> error("This function should only be used for 2-D focus search")
        }
        // Overlapping rects give a negative distance, which is clamped to 0. Fractions are dropped
        // by toLong.
        val majorAxisDistance = (if (distance < 0f) 0f else distance).toLong()

        // Signed difference between the centres on the cross axis, truncated before squaring.
        val minorAxisDistance =
            when (direction) {
                3, 4 -> ((source.bottom - source.top) / 2f + source.top -
                        ((rect.bottom - rect.top) / 2f + rect.top)).toLong()

                5, 6 -> ((source.right - source.left) / 2f + source.left -
                        ((rect.right - rect.left) / 2f + rect.left)).toLong()

                else -> error("This function should only be used for 2-D focus search")
            }

        // Changing the major axis dominates over changing the minor axis.
        return minorAxisDistance * minorAxisDistance +
                13 * majorAxisDistance * majorAxisDistance
    }

    /**
     * Searches the children of [node]; if nothing takes focus there, continues the search
     * beyond the node's bounds starting from the owner's active focus target.
     *
     * @param direction the direction in which the focus search is happening.
     * @param rect the rect the search starts from.
     * @return true if a candidate was focused.
     */
    fun focusSearchOrOwner(
        direction: Int,
        onFound: FocusCallback,
        node: FocusTarget,
        rect: ViewRect
    ): Boolean {
        // Descendants of the node are tried before the owner-level search.
        if (searchActiveChildren(direction, onFound, node, rect)) return true
        val nextFocusNode =
            NodeUtils.requireOwner(node).focusOwner.findActiveTarget()
        // A null result from the helper counts as not found.
        return FocusSearchHelper.focusSearch(
            node,
            direction,
            OwnerSearchFallback(nextFocusNode, node, rect, direction, onFound)
        ) ?: false
    }

    override fun get(): Any? {
        // Touches the defaults holder before reading the flag
        FlagDefaults.list
        return f5_2.o.get().s0()
    }
}

/**
 * A null owner stores null under this key and replaces any earlier owner.
 */
fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: RegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}

fun HostFragment.createViewModelFactory(
    factory: (Any?) -> Any?
): ViewBindingDelegate {
    // The factory is passed on unchanged; nothing is created until the delegate uses it.
    return ViewBindingDelegate(this, factory)
}
