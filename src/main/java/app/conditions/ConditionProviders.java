/*
 * Builds a new ov.f_2 on each call to a(), with its argument chosen by kind. Kind 0 wraps v1_2.a.
 * Any other value wraps the serializer from the Notification companion.
 */
package app.conditions;

import com.allevan.core.conditions.AppVersionCondition;
import com.allevan.lorroren.inbox.Notifications;

import ov.v1_2;

public final class ConditionProviders implements yr.a_2 {

    public final int kind;


    public ConditionProviders(int kind) {
        this.kind = kind;
    }


    @Override
    public final Object a() {
        // Only 0 is matched explicitly; every other kind, negatives included, takes the
        // notification serializer.
        switch ((int) this.kind) {
            case (int) 0:
                AppVersionCondition.AppVersionData.Exact.Companion exactCompanion = AppVersionCondition.AppVersionData.Exact.Companion;
                return new ov.f_2<>(v1_2.a);
            default:
                Notifications.Companion notificationsCompanion = Notifications.Companion;
                return new ov.f_2<>(Notifications.Notification.Companion.serializer());
        }
    }

}
