/*
 * One callback type whose k does one of three jobs picked by kind; first and second hold captured
 * values that each case casts, and arg is the per-call input. Kind 0 fills time slots through the
 * DAO, kind 1 places items at offsets it reads from pairs, and any other kind starts work on a
 * coroutine scope.
 */
package app.schedule.query;

import app.util2.l1_2;

import com.google.android.gms.internal.measurement.wg_2;

import j0.w_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

import q0.u0_2;

import r.n_2;

import u.m1_2;
import u.o1_2;
import u.p1_2;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import zu.e0_2;

public final class RelationLoaderBlock implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RelationLoaderBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            case 0: {
                ScheduleDaoImpl dao = (ScheduleDaoImpl) this.first;
                // The connection is fixed at construction while the map to fill arrives as arg, so
                // one instance can fill several maps.
                x5.a_2 connection = (x5.a_2) this.second;
                n_2 tmpMap = (n_2) arg;
                Intrinsics.checkNotNullParameter(tmpMap, "_tmpMap");
                dao.fillTimeSlots(connection, tmpMap);
                return Unit.INSTANCE;
            }
            case 1: {
                List items = (List) this.first;
                w_2 holder = (w_2) this.second;
                l1_2.a_2 scope = (l1_2.a_2) arg;
                // A null result places nothing; otherwise each pair is placed in list order.
                ArrayList placed = j0.m_2.d(items, holder.a);
                if (placed != null) {
                    int size = placed.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) placed.get(i);
                        l1_2 placeable = (l1_2) pair.getFirst();
                        yr.a_2 position = (yr.a_2) pair.getSecond();
                        // The offset comes from the pair's second element, or 0L when that element
                        // is null.
                        l1_2.a_2.g(scope, placeable, position != null ? ((y2.i_2) position.a()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                m1_2 state = (m1_2) this.second;
                u0_2 effectScope = (u0_2) arg;
                // Launches with the UNDISPATCHED option and a new o1_2 holding state; a fresh p1_2
                // is returned on each call.
                wg_2.e(coroutineScope, null, e0_2.UNDISPATCHED, new o1_2(state, null), 1);
                return new p1_2();
            }
        }
    }
}
