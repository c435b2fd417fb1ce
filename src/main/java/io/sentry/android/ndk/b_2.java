/*
 * Runnable that sends one breadcrumb to the native layer of an NdkScopeObserver. It turns the
 * level into lowercase text, formats the timestamp with l_2.g and serializes the data map, then
 * passes everything to nativeAddBreadcrumb.
 */
package io.sentry.android.ndk;

import io.sentry.Breadcrumb;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.l_2;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class b_2 implements Runnable {

  public final NdkScopeObserver n;
  public final Breadcrumb o;

  public b_2(final NdkScopeObserver context, final Breadcrumb breadcrumb) {
    this.n = context;
    this.o = breadcrumb;
  }

  @Override
  public final void run() {
    final SentryOptions options = n.a;
    final SentryLevel levelEnum = o.v;
    String level = null;
    if (levelEnum != null) {
      // Locale.ROOT keeps the result independent of the device locale, so ERROR always becomes
      // "error"; a null level is passed on as null.
      level = levelEnum.name().toLowerCase(Locale.ROOT);
    }
    String dataStr = null;
    final String timestamp = l_2.g(o.e());

    try {
      final ConcurrentHashMap data = o.s;
      // An empty data map is not serialized, so dataStr stays null.
      if (!data.isEmpty()) {
        dataStr = options.getSerializer().c(data);
      }
    } catch (Throwable e) {
      // A serialization failure is only logged, and the breadcrumb is still sent with null data.
      options.getLogger().c(SentryLevel.ERROR, e, "Breadcrumb data is not serializable.");
    }

    n.b.nativeAddBreadcrumb(level, o.q, o.t, o.r, timestamp, dataStr);
  }
}
