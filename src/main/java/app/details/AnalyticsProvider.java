/*
 * Returns one of three objects chosen by the kind fixed at construction. Kinds 0 and 1 each build
 * a new ov.f_2 around a serializer singleton, DisplayableTag's and
 * WidgetCollectionCellLayoutData's respectively. Any other kind returns the FirebaseAnalytics
 * instance cached in the static field pa.a_2.a, creating it on first use while holding the lock
 * pa.a_2.b.
 */
package app.details;

import kotlin.jvm.functions.Function0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.allevan.event.details.initializer.ActivityDetailData;
import com.allevan.event.performers.PerformersListLayoutData;
import com.allevan.lorroren.tags.DisplayableTag;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProvider implements Function0 {
    public final int kind;

    public AnalyticsProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivityDetailData.Companion companion = ActivityDetailData.Companion;
                return new ov.f_2<>(DisplayableTag.$serializer.INSTANCE);
            case 1:
                PerformersListLayoutData.Companion companion2 = PerformersListLayoutData.Companion;
                return new ov.f_2<>(WidgetCollectionCellLayoutData.$serializer.INSTANCE);
            default:
                // The unlocked null check skips the lock once the field is set. The repeated check
                // inside the lock stops a second thread that also saw null from creating another
                // instance.
                if (pa.a_2.a == null) {
                    synchronized (pa.a_2.b) {
                        if (pa.a_2.a == null) {
                            ma.e_2 firebaseApp = ma.e_2.c();
                            firebaseApp.a();
                            pa.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                        kotlin.Unit unit = Unit.INSTANCE;
                    }
                }
                FirebaseAnalytics firebaseAnalytics = pa.a_2.a;
                // Throws if the shared field is still null here, so callers never receive null.
                Intrinsics.checkNotNull(firebaseAnalytics);
                return firebaseAnalytics;
        }
    }
}
