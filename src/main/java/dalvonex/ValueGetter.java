/*
 * Returns a value from a(), chosen by the constructor's kind and read from the stored target: the
 * background color of a DalvoNexFragment's layout data, the result of o() on a c1_2, or the
 * largest width among an r_2's entries. The target is typed Object and cast in each branch, so it
 * must match the kind.
 */
package dalvonex;

import com.allevan.lorroren.onboarding.ads.DalvoNexLayoutData;

import g0.c1_2;

import java.util.ArrayList;

import app.core.j0_2;

import app.module.bindings.r_2;
import app.module.bindings.u_2;

import app.ui.fragment.BaseOnboardingPageFragment;

public final class ValueGetter implements yr.a_2 {
    public final int kind;
    public final Object target;

    public ValueGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // The getLayoutData() result is cast to DalvoNexLayoutData, so any other
                    // layout data type throws a ClassCastException.
                    BaseOnboardingPageFragment fragment = (DalvoNexFragment) target;
                    DalvoNexFragment.FragmentCompanion companion = DalvoNexFragment.Companion;
                    return ((DalvoNexLayoutData) fragment.getLayoutData()).colors.background;
                }
            case 1:
                return ((c1_2) target).o();
            default:
                {
                    // Entry with the largest width, or 0 when there are no entries
                    ArrayList entries = ((r_2) target).e;
                    Object widest;
                    if (entries.isEmpty()) {
                        widest = null;
                    } else {
                        widest = entries.get(0);
                        // The first entry seeds the maximum, so the scan begins at index 1 and
                        // stops when i equals the value returned by j0_2.k(entries).
                        float maxWidth = ((u_2) widest).a.b();
                        int lastIndex = j0_2.k(entries);
                        int i = 1;
                        // When j0_2.k returns less than 1, the loop is skipped and the first entry
                        // stands.
                        if (1 <= lastIndex) {
                            while (true) {
                                Object candidate = entries.get(i);
                                float width = ((u_2) candidate).a.b();
                                // Replacing only on a strictly greater width keeps the earliest
                                // entry on ties: for widths 3, 5, 5 the entry at index 1 wins.
                                // Float.compare ranks NaN above every other value, so a NaN width
                                // replaces any finite maximum and is kept from then on.
                                if (Float.compare(maxWidth, width) < 0) {
                                    widest = candidate;
                                    maxWidth = width;
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    u_2 widestEntry = (u_2) widest;
                    // The returned width is read again from the winning entry through a.b(), not
                    // taken from maxWidth.
                    return widestEntry != null ? widestEntry.a.b() : 0.0F;
                }
        }
    }
}
