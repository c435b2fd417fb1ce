/*
 * View callback that ignores which view was passed, beyond a null check. It moves the picker to
 * the model's date with selectDate and then, if the picker has a listener, reports the same date
 * to it.
 */
package datepicker;

import android.view.View;

import com.allevan.event.schedule.ui.datepicker.FiniteDatePicker;

import java.time.ZonedDateTime;

import kotlin.Unit;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerSelectionAction implements l_2
{
    public final FiniteDatePicker picker;

    /**
     * Supplies the date used for both the selection and the listener notification when k runs.
     */
    public final SelectedDate model;

    public DatePickerSelectionAction(final FiniteDatePicker picker, final SelectedDate model) {
        this.picker = picker;
        this.model = model;
    }

    @Override
    public final Object k(final Object o) {
        final View view = (View)o;
        final int value = FiniteDatePicker.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(view, "it");
        final SelectedDate model = this.model;
        final ZonedDateTime date = model.date;
        final FiniteDatePicker picker = this.picker;
        // selectDate runs before the listener is told; a null listener just skips the
        // notification, and Unit is returned either way.
        picker.selectDate(date);
        final LazyIndexing listener = picker.listener;
        if (listener != null) {
            listener.onDateSelected(model.date);
        }
        return Unit.INSTANCE;
    }
}
