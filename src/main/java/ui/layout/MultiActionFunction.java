/*
 * Runs one of three actions chosen by kind. Kind 0 places the target layout item at (0, 0)
 * relative to the Placer it receives. Kind 1 null-checks the view argument and then performs a
 * click on the date picker button. Any other kind deletes, through the given Connection, the
 * workspec row whose id is the target string. Any throwable from these paths leaves unchanged
 * through sneakyThrow.
 */
package ui.layout;

import android.view.View;

import com.allevan.event.schedule.ui.datepicker.DatePickerButton;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import measure.LayoutItem;

import sqlite.Connection;
import sqlite.Statement;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    LayoutItem item = (LayoutItem) target;
                    LayoutItem.Placer.placeRelative((LayoutItem.Placer) argument, item, 0, 0);
                    return Unit.INSTANCE;
                case 1:
                    DatePickerButton datePickerButton = (DatePickerButton) target;
                    View view = (View) argument;
                    int[] stateSet = DatePickerButton.STATE_SET;
                    Intrinsics.checkNotNullParameter(view, "it");
                    datePickerButton.performClick();
                    return Unit.INSTANCE;
                default:
                    String id = (String) target;
                    Connection connection = (Connection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    Statement statement = connection.prepare("DELETE FROM workspec WHERE id=?");
                    // The finally block closes the statement after step, and also when binding or
                    // stepping throws, before the throwable reaches the outer catch.
                    try {
                        statement.bindText(1, id);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
            }
        } catch (Throwable th) {
            // Because sneakyThrow is declared to return RuntimeException, this line can be written
            // as a throw and the method needs no return after it; the call itself never returns.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
