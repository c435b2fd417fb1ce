/*
 * Splits the 64-bit value of a PackedLongValue into a list of two ints, high half first;
 * 0x0000000500000007 gives [5, 7].
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LongSplitMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    return CollectionsKt.arrayListOf(Integer.valueOf((int) (((PackedLongValue) obj2).value >> 32)), Integer.valueOf((int) (((PackedLongValue) obj2).value & 4294967295L)));
  }
}
