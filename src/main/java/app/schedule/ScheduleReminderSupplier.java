/*
 * Returns one of six values chosen by the kind fixed at construction. The values are a d1_2 for
 * the TappedScheduleReminders action, a new q6.l_2, analytics parameters named screen_name, field
 * e.b of the default colors, and an f_2 wrapping the onboarding page info serializer. Any other
 * kind gets a result from ColorPalette.
 */
package app.schedule;

import androidx.work.impl.WorkDatabase_Impl;

import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedScheduleReminders;
import com.allevan.lorroren.onboarding.OnboardingContext;
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo;

import java.lang.annotation.Annotation;

import ov.d1_2;

public final class ScheduleReminderSupplier implements yr.a_2 {
    public final int kind;

    public ScheduleReminderSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new d1_2<>("com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedScheduleReminders", ScheduleAction$User$TappedScheduleReminders.INSTANCE, new Annotation[0]);
            case 1:
                // Each call builds a new instance, so separate calls never share one.
                return new q6.l_2();
            case 2:
                return new analytics.AnalyticsParameter("screen_name");
            case 3:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().e.b;
            case 4:
                OnboardingContext.Companion companion = OnboardingContext.Companion;
                return new ov.f_2<>(OnboardingPageInfo.$serializer.INSTANCE);
            // Kinds above 4 or below 0 all land here.
            default:
                kotlin.reflect.KProperty<Object>[] kPropertyArr = app.review.ThemedView.delegatedProperties;
                return com.allevan.lorroren.color.ColorPalette.x.b.e();
        }
    }

    // Used by the work database; always selects case 1.
    public ScheduleReminderSupplier(WorkDatabase_Impl impl) {
        this.kind = 1;
    }
}
