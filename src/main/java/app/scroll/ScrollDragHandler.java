/*
 * Runs one of three behaviours, picked by kind, on the captured target. Kind 0 treats the target
 * as a scroll state and applies a drag delta. It first tries to shift the existing measure result,
 * and if that fails it falls back to the full layout info. In either case it may update prefetch
 * handles, then returns the amount consumed. Kind 1 formats an element of a collection, and any
 * other kind tests whether the collection contains the argument.
 */
package app.scroll;

import app.util2.q1_2;
import app.scroll.a_2;
import app.scroll.e1_2;
import app.scroll.g0_2;
import app.scroll.k0_2;
import app.scroll.o_2;
import app.scroll.z0_2;

import java.util.ArrayList;
import java.util.Collection;

public final class ScrollDragHandler implements yr.l_2 {
    public final int kind;
    public final Object target;

    public ScrollDragHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object k(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The delta is negated here and negated again on return, so the caller gets the
                // consumed amount with its own sign.
                float delta = -((Number) obj).floatValue();
                e1_2 scrollState = (e1_2) obj2;
                z0_2 lazyItems = scrollState.p;
                a_2 lazyIndexing = scrollState.a;
                boolean prefetchEnabled = scrollState.i;
                // A negative delta when c() is false, or a positive one when b() is false,
                // consumes nothing and returns 0.
                if (!(delta < 0.0f && !scrollState.c() || delta > 0.0f && !scrollState.b())) {
                    // Pending scroll g should already be within 0.5 of zero when a drag starts;
                    // otherwise a0.a_2.c is called with the message.
                    if (!(Math.abs(scrollState.g) <= 0.5f)) {
                        a0.a_2.c("entered drag with non-zero pending scroll");
                    }
                    scrollState.g += delta;
                    // Only a pending amount beyond 0.5 is applied; smaller amounts stay in g for
                    // the next drag.
                    if (Math.abs(scrollState.g) > 0.5f) {
                        float pending = scrollState.g;
                        int scrollDelta = bs.b_2.a(pending);
                        // o tries to shift the current measure result by scrollDelta; null means
                        // it cannot be shifted and the full-layout branch runs instead.
                        k0_2 measureResult = ((k0_2) scrollState.e.getValue()).o(scrollDelta, !scrollState.b);
                        if (measureResult != null) {
                            // If a previous result exists, it must shift as well; when its shift
                            // fails the current result is dropped too, so c and the applied result
                            // never disagree.
                            k0_2 previousResult = scrollState.c;
                            if (previousResult != null) {
                                k0_2 shiftedResult = previousResult.o(scrollDelta, true);
                                if (shiftedResult != null) {
                                    scrollState.c = shiftedResult;
                                } else {
                                    measureResult = null;
                                }
                            }
                        }
                        if (measureResult != null) {
                            // The scroll could be applied without a new measure pass.
                            scrollState.f(measureResult, scrollState.b, true);
                            scrollState.r.setValue(kotlin.Unit.INSTANCE);
                            // g is read again after f, so consumed is the part of pending that was
                            // taken out of g; for example, pending 3.0 with g left at 0.0 gives
                            // 3.0.
                            float consumed = pending - scrollState.g;
                            if (prefetchEnabled) {
                                s0.c_2 handles = lazyIndexing.b;
                                if (!measureResult.l().isEmpty()) {
                                    boolean forward = consumed < 0.0f;
                                    int lineIndex = a_2.b(measureResult, forward);
                                    int itemIndex = a_2.a(measureResult, forward);
                                    // Prefetch runs only when the boundary item index lies within
                                    // 0 to i()-1.
                                    if (itemIndex >= 0 && itemIndex < measureResult.i()) {
                                        // Handles are rebuilt only when the line index changes and
                                        // is not negative.
                                        if (!(lineIndex == lazyIndexing.a || lineIndex < 0)) {
                                            // When the direction flips, every existing handle is
                                            // cancelled before i() is called and the items for the
                                            // new line are added at position p.
                                            if (lazyIndexing.c != forward) {
                                                Object[] content = handles.n;
                                                int size = handles.p;
                                                for (int j = 0; j < size; j++) {
                                                    ((f0.e1_2.b_2) content[j]).cancel();
                                                }
                                            }
                                            lazyIndexing.c = forward;
                                            lazyIndexing.a = lineIndex;
                                            handles.i();
                                            ArrayList prefetchItems = lazyItems.a(lineIndex);
                                            handles.e(handles.p, prefetchItems);
                                        }
                                        // Going forward, the gap runs from the far edge of the
                                        // last visible item (its offset plus size plus spacing) to
                                        // f(). With offset 900, size 120, spacing 8 and f() 1000
                                        // the gap is 28, so a consumed value of -40 calls d() on
                                        // every handle.
                                        if (forward) {
                                            o_2 lastItem = lr.w_2.W(measureResult.l());
                                            int mainAxisSize = (int) (measureResult.c() == x.x0_2.Vertical ? lastItem.c() & 0xffffffffL : lastItem.c() >> 32);
                                            int spacing = measureResult.j();
                                            if (b2.z_2.h(lastItem, measureResult.c()) + mainAxisSize + spacing - measureResult.f() < -consumed) {
                                                Object[] content = handles.n;
                                                int size = handles.p;
                                                for (int j = 0; j < size; j++) {
                                                    ((f0.e1_2.b_2) content[j]).d();
                                                }
                                            }
                                        } else if (measureResult.k() - b2.z_2.h(lr.w_2.O(measureResult.l()), measureResult.c()) < consumed) {
                                            Object[] content = handles.n;
                                            int size = handles.p;
                                            for (int j = 0; j < size; j++) {
                                                ((f0.e1_2.b_2) content[j]).d();
                                            }
                                        }
                                    }
                                }
                                // e records the consumed amount from this drag for the prefetch
                                // state.
                                lazyIndexing.e = consumed;
                            }
                        } else {
                            // On the full-layout path, a job that is present gets l() called
                            // before the prefetch checks.
                            q1_2 job = scrollState.j;
                            if (job != null) {
                                job.l();
                            }
                            float consumed = pending - scrollState.g;
                            // This branch repeats the prefetch steps of the shifted-result branch,
                            // but reads the layout from g() instead of a shifted measure result.
                            g0_2 layoutInfo = scrollState.g();
                            if (prefetchEnabled) {
                                s0.c_2 handles = lazyIndexing.b;
                                if (!layoutInfo.l().isEmpty()) {
                                    boolean forward = consumed < 0.0f;
                                    int lineIndex = a_2.b(layoutInfo, forward);
                                    int itemIndex = a_2.a(layoutInfo, forward);
                                    if (itemIndex >= 0 && itemIndex < layoutInfo.i()) {
                                        if (!(lineIndex == lazyIndexing.a || lineIndex < 0)) {
                                            if (lazyIndexing.c != forward) {
                                                Object[] content = handles.n;
                                                int size = handles.p;
                                                for (int j = 0; j < size; j++) {
                                                    ((f0.e1_2.b_2) content[j]).cancel();
                                                }
                                            }
                                            lazyIndexing.c = forward;
                                            lazyIndexing.a = lineIndex;
                                            handles.i();
                                            handles.e(handles.p, lazyItems.a(lineIndex));
                                        }
                                        if (forward) {
                                            o_2 lastItem = lr.w_2.W(layoutInfo.l());
                                            int mainAxisSize = (int) (layoutInfo.c() == x.x0_2.Vertical ? lastItem.c() & 0xffffffffL : lastItem.c() >> 32);
                                            int spacing = layoutInfo.j();
                                            if (b2.z_2.h(lastItem, layoutInfo.c()) + mainAxisSize + spacing - layoutInfo.f() < -consumed) {
                                                Object[] content = handles.n;
                                                int size = handles.p;
                                                for (int j = 0; j < size; j++) {
                                                    ((f0.e1_2.b_2) content[j]).d();
                                                }
                                            }
                                        } else if (layoutInfo.k() - b2.z_2.h(lr.w_2.O(layoutInfo.l()), layoutInfo.c()) < consumed) {
                                            Object[] content = handles.n;
                                            int size = handles.p;
                                            for (int j = 0; j < size; j++) {
                                                ((f0.e1_2.b_2) content[j]).d();
                                            }
                                        }
                                    }
                                }
                                lazyIndexing.e = consumed;
                            }
                        }
                    }
                    // Any leftover beyond 0.5 is taken off the consumed delta and cleared. For
                    // example, input 10 gives delta -10; a leftover of -2 makes it -8, so 8 is
                    // returned.
                    float remaining = scrollState.g;
                    if (!(Math.abs(remaining) <= 0.5f)) {
                        delta = delta - remaining;
                        scrollState.g = 0.0f;
                    }
                } else {
                    delta = 0.0f;
                }
                return Float.valueOf(-delta);
            case 1:
                // The collection itself is printed as a placeholder, so a collection that contains
                // itself can be formatted without recursing.
                return obj == ((lr.a_2) obj2) ? "(this Collection)" : String.valueOf(obj);
            default:
                return Boolean.valueOf(((Collection) obj2).contains(obj));
        }
    }
}
