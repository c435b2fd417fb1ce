/*
 * One callback class serves two roles chosen by the kind field. Kind 0 treats payload as an
 * ActivityItem and sets the item's title as the content description on a semantics receiver. Any
 * other kind treats payload as an ActivitiesListFragment and opens a route for a tapped list
 * entry. Each branch casts payload without checking, so the payload type passed to the constructor
 * must match the kind.
 */
package app.list.items;

import activities.ActivitiesListFragment;
import activities.ActivityList;

import com.allevan.event.activity.ActivitiesListLayoutData;

import listmodel.ActivityItems;

import app.navigation.RouteController;

public final class ActivitySemanticsHandler implements yr.l_2 {
    public final int kind;
    public final Object payload;

    public ActivitySemanticsHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, ((ActivityItems.ActivityItem) this.payload).title);
                return kotlin.Unit.INSTANCE;
            default:
                ActivitiesListFragment fragment = (ActivitiesListFragment) this.payload;
                ActivityList.Entry activityItem = (ActivityList.Entry) obj;
                int stability = ActivitiesListFragment.STABILITY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityItem, "activityItem");
                ((RouteController) fragment.router.getValue()).openWithParams(((ActivitiesListLayoutData) fragment.getLayoutData()).itemRoute, fragment, lr.g0_2.h(new kotlin.Pair<>("activityId", String.valueOf(activityItem.id))));
                return kotlin.Unit.INSTANCE;
        }
    }
}
