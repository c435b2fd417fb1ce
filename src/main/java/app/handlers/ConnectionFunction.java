/*
 * Single-argument callback whose behaviour depends on the kind and two captured values. Kind 0
 * forwards a badge click to the adapter's listener and ignores the argument. Any other kind writes
 * a serialized work data blob into the output column of the workspec row whose id matches. Every
 * failure propagates unchanged and unchecked through sneakyThrow.
 */
package app.handlers;

import androidx.work.Data;

import badges.BadgeViewData;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConnectionFunction implements Function1 {
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public ConnectionFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    BadgeAdapter adapter = (BadgeAdapter) this.arg1;
                    BadgeViewData badge = (BadgeViewData) this.arg2;
                    // The captured badge is passed on, not the invoke argument.
                    adapter.onBadgeClick.invoke(badge);
                    return Unit.INSTANCE;
                default:
                    Data data = (Data) this.arg1;
                    String str = (String) this.arg2;
                    // Only this branch uses the invoke argument, and it must be a SQLiteConnection.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The SQL placeholders are 1-based, so output is bound at 1 and the id at 2.
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        Data ignored = Data.EMPTY;
                        statement.bindBlob(1, Data.toByteArrayInternalV1(data));
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when step or a bind
                        // throws.
                        statement.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // The throw only satisfies the compiler, because sneakyThrow itself throws and never
            // returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves as it is, without being
        // wrapped.
        throw (T) thrown;
    }
}
