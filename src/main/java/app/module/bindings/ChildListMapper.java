/*
 * Turns a list of SourceInfo.Child entries into a new list of the same length, each entry passed
 * through MapperRegistry.resolve with the CHILD_ITEM saver and the given scope.
 */
package app.module.bindings;

import app.bindings2.BindingScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChildListMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    List list = (List) obj2;
    // The list is presized to the input length, and input order is kept; an empty input gives an
    // empty list.
    ArrayList arrayList = new ArrayList(list.size());
    for (Object obj3 : list) {
      arrayList.add(MapperRegistry.resolve((SourceInfo.Child) obj3, MapperRegistry.CHILD_ITEM, receiver));
    }
    return arrayList;
  }
}
