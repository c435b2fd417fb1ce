package app.module.bindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a String argument in a TextValue. A null argument fails Intrinsics.checkNotNull, and a
 * non-String argument fails the cast.
 */
public final class TextWrapper implements Function1 {
  @Override
  public final Object invoke(Object obj) {
    String value;
    if (obj != null) {
      value = (String) obj;
    } else {
      value = null;
    }
    Intrinsics.checkNotNull(value);
    return new TextValue(value);
  }
}
