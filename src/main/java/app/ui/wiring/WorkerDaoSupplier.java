/*
 * Picks a value by the kind and source fixed at construction. Kind 0 passes the login fragment to
 * provideHost, and any other kind wraps a WorkDatabase_Impl in a new r0_2. Source is cast per
 * branch, so a mismatched pair throws a ClassCastException on invoke.
 */
package app.ui.wiring;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

import q6.r0_2;

public final class WorkerDaoSupplier implements Function0<Object> {
    public final int kind;
    public final Object source;

    public WorkerDaoSupplier(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case 0:
                return ShowclixLoginFragment.provideHost((ShowclixLoginFragment) src);
            default:
                {
                    WorkDatabase_Impl database = (WorkDatabase_Impl) src;
                    return new r0_2(database);
                }
        }
    }
}
