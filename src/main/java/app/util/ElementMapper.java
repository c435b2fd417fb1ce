package app.util;

import collections.IterableSupport;

import descriptors.CallableElement;
import descriptors.ParameterElement;

import graph.GraphSearch;

import java.util.ArrayList;
import java.util.Iterator;

public final class ElementMapper implements GraphSearch.Neighbors {
    public static final ElementMapper INSTANCE = new ElementMapper();

    @Override // graph.GraphSearch.Neighbors
    public final Iterable toIterable(Object obj) {
        CallableElement element = (ParameterElement) obj;
        int marker = DescriptorHelpers.initMarker;
        Iterable elements = (Iterable) element.getOverridden();
        // Presized from the source size, or 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(IterableSupport.collectionSizeOrDefault(elements, 10));
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            arrayList.add(((ParameterElement) it.next()).getOriginal());
        }
        return arrayList;
    }
}
