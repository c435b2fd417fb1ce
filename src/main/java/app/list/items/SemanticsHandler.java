/*
 * Two callbacks are chosen by kind. Kind 0 sets an ActivityItem's action description as the
 * content description. Any other kind clears the job reference on a JobHolder.
 */
package app.list.items;

import listmodel.ActivityItems;

public final class SemanticsHandler implements yr.l_2 {
    public final int kind;
    public final Object payload;

    public SemanticsHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                String str = ((ActivityItems.ActivityItem) this.payload).actionDescription;
                // A null actionDescription is replaced before the call, because the description
                // argument must be a non-null String.
                if (str == null) {
                    str = "";
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, str);
                return kotlin.Unit.INSTANCE;
            default:
                jobs.JobHolder holder = (jobs.JobHolder) this.payload;
                Throwable th = (Throwable) obj;
                // The holder's job field is cleared whether or not a Throwable was passed.
                holder.job = null;
                return kotlin.Unit.INSTANCE;
        }
    }
}
