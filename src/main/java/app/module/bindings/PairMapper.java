/*
 * Saves an ItemSection as a two-element list. The title is stored as is, and the index is wrapped
 * in IndexHolder and resolved through the INDEX saver.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import app.bindings2.ValueSaver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PairMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    ItemSection itemSection = (ItemSection) obj2;
    ValueSaver stringListSaver = MapperRegistry.STRING_LIST;
    return CollectionsKt.arrayListOf(itemSection.title, MapperRegistry.resolve(new IndexHolder(itemSection.index), MapperConstants.INDEX, receiver));
  }
}
