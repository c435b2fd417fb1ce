/*
 * Saves a ScrollConfig.Pair as a two-element list. The first value is stored as is, and the second
 * is resolved through the PAIR_VALUE saver with the given scope.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PairArrayMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    ScrollConfig.Pair pair = (ScrollConfig.Pair) obj2;
    return CollectionsKt.arrayListOf(pair.first, MapperRegistry.resolve(pair.second, MapperRegistry.PAIR_VALUE, receiver));
  }
}
