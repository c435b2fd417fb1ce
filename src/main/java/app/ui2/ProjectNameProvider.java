/*
 * Returns a value derived from the owner captured at construction, chosen by kind. Kind 0 reads
 * the timeline_hourline_height dimension from the resources of the TimelineAdapter's layout
 * inflater context, as whole pixels boxed in an Integer. Any other kind resolves a ContentSource
 * from the owning ServiceScope with empty parameters.
 */
package app.ui2;

import ve.ContentSource;
import kotlin.jvm.functions.Function0;
import app.parameters.ServiceParameters;
import app.scope.ServiceScope;

import com.allevan.core.content.manager.Content;
import com.allevan.event.schedule.ui.timeline.TimelineAdapter;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

public final class ProjectNameProvider implements Function0 {
    public final Object owner;
    public final int kind;

    public ProjectNameProvider(Object owner, int i2) {
        this.kind = i2;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                return ((TimelineAdapter) obj).getLayoutInflater().getContext().getResources().getDimensionPixelSize(com.leap.breyerfest.R.dimen.timeline_hourline_height);
            default:
                ServiceScope scope = (ServiceScope) obj;
                Object[] params = new Object[0];
                kotlin.Unit unit = Unit.INSTANCE;
                Content content = ((ContentSource) c1_2.b(scope.resolve(zr.f0_2.a.b(ContentSource.class), unit, new ServiceParameters(Arrays.copyOf(params, 0))))).currentContent();
                // A null current content and a null project both end as "unknownProject", so this
                // branch never returns null.
                String str = content != null ? content.project : null;
                return str == null ? "unknownProject" : str;
        }
    }
}
