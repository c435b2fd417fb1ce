/*
 * Ignores the BindingScope and returns the value field of the ItemValue given as the second
 * argument.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import kotlin.jvm.functions.Function2;
import values.ItemValue;

public final class ValueExtractor implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    return ((ItemValue) obj2).value;
  }
}
