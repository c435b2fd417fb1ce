/*
 * Implementation of h1_2 with no members whose static initializer creates one io.sentry.util.a_2
 * when the class loads.
 */
package io.sentry.android.ndk;

import io.sentry.android.core.h1_2;

public final class a_2 implements h1_2 {
  static {
    new io.sentry.util.a_2();
  }
}
