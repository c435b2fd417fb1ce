/*
 * Serves two unrelated one-argument callbacks chosen by kind. Kind 0 forwards a clicked View,
 * together with the stored fragment, to onViewClicked. Any other kind treats source as a work spec
 * id and the argument as a database connection, then runs an update that sets run_attempt_count to
 * zero for that id.
 */
package app.ui.wiring;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RunAttemptResetFunction implements Function1<Object, Object> {

    public final int kind;
    public final Object source;

    public RunAttemptResetFunction(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            int kind = this.kind;
            Object src = this.source;
            switch (kind) {
                case 0:
                    return ShowclixLoginFragment.onViewClicked((ShowclixLoginFragment) src, (View) _connection);
                default:
                    {
                        String id = (String) src;
                        x5.a_2 connection = (x5.a_2) _connection;
                        // The id is passed with position 1, the query's only placeholder. The
                        // statement is closed in the finally block, so it is released even when a
                        // later call throws. The value from i6.c_2.f is returned boxed as an
                        // Integer.
                        x5.c_2 statement = connection.v1("UPDATE workspec SET run_attempt_count=0 WHERE id=?");

                        int result;
                        try {
                            statement.h0(1, id);
                            statement.n1();
                            result = i6.c_2.f(connection);
                        } finally {
                            statement.close();
                        }

                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable from either branch, including a ClassCastException from a mismatched
            // kind and source, reaches the caller as is.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged through a method that cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
