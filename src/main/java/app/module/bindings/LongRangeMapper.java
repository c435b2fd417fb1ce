/*
 * Saves a LongPair as a two-element list. First and second are each wrapped in a LongValue and
 * resolved through the LONG_VALUE saver with the same scope, in that order.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import units.LongValue;
import values.LongPair;

public final class LongRangeMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    LongPair longPair = (LongPair) obj2;
    return CollectionsKt.arrayListOf(MapperRegistry.resolve(new LongValue(longPair.first), MapperRegistry.LONG_VALUE, receiver), MapperRegistry.resolve(new LongValue(longPair.second), MapperRegistry.LONG_VALUE, receiver));
  }
}
