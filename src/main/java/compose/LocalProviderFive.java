/*
 * Zero-argument factory whose kind picks what a() returns. Kind 0 gives a new main-looper Handler,
 * kind 1 the SelectedView serializer, and any other kind the tab colors' stringDefaultValues from
 * the default color lookup.
 */
package compose;

import android.os.Handler;
import android.os.Looper;

import com.allevan.event.schedule.viewmodel.ScheduleState;
import com.allevan.event.schedule.viewmodel.SelectedView;
import com.allevan.lorroren.color.ColorNode;

public final class LocalProviderFive implements yr.a_2
{
    public final int kind;

    public LocalProviderFive(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().tabColors.stringDefaultValues;
            }
            case 1: {
                final ScheduleState.Companion companion = ScheduleState.Companion;
                return SelectedView.Companion.serializer();
            }
            case 0: {
                // Each call creates a new Handler bound to the main thread's looper, regardless of
                // the calling thread.
                return new Handler(Looper.getMainLooper());
            }
        }
    }
}
