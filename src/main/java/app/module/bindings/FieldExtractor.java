/*
 * Ignores the BindingScope and returns the value field of the QueryValue given as the second
 * argument.
 */
package app.module.bindings;

import app.bindings2.BindingScope;
import kotlin.jvm.functions.Function2;
import query.QueryValue;

public final class FieldExtractor implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    BindingScope receiver = (BindingScope) obj;
    return ((QueryValue) obj2).value;
  }
}
