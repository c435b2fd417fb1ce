/*
 * Each call of c returns whatever w6.empty() gives, keeping no state.
 */
package app.ui;

import io.sentry.w6;
import io.sentry.util.i_2;

import source.ValueSource;

public final class EmptyValueSupplier implements i_2.a_2, ValueSource {
  @Override public Object c() {
    return w6.empty();
  }
}
