/*
 * Maps a LocaleList to a new list holding each of its LocaleItems resolved through the LOCALE_ITEM
 * saver with the given scope, in the original order.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import locale.LocaleItem;
import locale.LocaleList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ItemListMapper implements Function2 {
  @Override public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    List<LocaleItem> items = ((LocaleList) obj2).items;
    // The list is sized to the item count, so an empty LocaleList yields an empty list.
    ArrayList arrayList = new ArrayList(items.size());
    for (LocaleItem localeItem : items) {
      arrayList.add(MapperRegistry.resolve(localeItem, MapperRegistry.LOCALE_ITEM, receiver));
    }
    return arrayList;
  }
}
