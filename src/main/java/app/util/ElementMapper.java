/*
 * Gives the neighbour function for a depth-first search over value parameters. A parameter's
 * neighbours are the original declarations of the parameters it overrides, so a search from one
 * parameter walks up its whole override chain.
 */
package app.util;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

import java.util.ArrayList;
import java.util.Iterator;

public final class ElementMapper implements DFS.Neighbors {
    public static final ElementMapper INSTANCE = new ElementMapper();

    @Override // DFS.Neighbors
    public final Iterable getNeighbors(Object obj) {
        CallableDescriptor element = (ValueParameterDescriptor) obj;
        Iterable elements = (Iterable) element.getOverriddenDescriptors();
        // The list is pre-sized to the overridden collection's size when it is a Collection,
        // otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            arrayList.add(((ValueParameterDescriptor) it.next()).getOriginal());
        }
        return arrayList;
    }
}
