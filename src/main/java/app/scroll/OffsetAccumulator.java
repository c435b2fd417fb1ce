/*
 * Adds up the main-axis sizes of all entries in a packed size list, appends that total to offsets,
 * and moves a counter supplied by the caller toward the size of items. The orientation stored in
 * layoutInfo.q decides which half of each packed value is counted.
 */
package app.scroll;

import app.scroll.k0_2;

import java.util.ArrayList;
import java.util.List;

public final class OffsetAccumulator implements yr.l_2 {
    public final List offsets;
    public final zr.c0_2 counter;
    public final List items;
    public final k0_2 layoutInfo;

    public OffsetAccumulator(ArrayList arrayList, zr.c0_2 counter, List list, int i, k0_2 measureResult) {
        this.offsets = arrayList;
        this.counter = counter;
        this.items = list;
        this.layoutInfo = measureResult;
    }

    @Override
    public final Object k(Object obj) {
        f0.e1_2.c_2 itemSizes = (f0.e1_2.c_2) obj;
        int count = itemSizes.b();
        int total = 0;
        int i = 0;
        // For an entry packed as width 200 and height 50, a Vertical layout adds 50 and any other
        // orientation adds 200.
        while (i < count) {
            // Sizes are packed: height in the low 32 bits, width in the high 32 bits.
            total += (int) (this.layoutInfo.q == x.x0_2.Vertical ? itemSizes.c(i) & 0xffffffffL : itemSizes.c(i) >> 32);
            i++;
        }
        List list = this.offsets;
        // offsets may be null, in which case only the counter changes.
        if (list != null) {
            list.add(Integer.valueOf(total));
        }
        zr.c0_2 ref = this.counter;
        // n goes up by one per call until it equals items.size(), so with three items it stops at
        // 3.
        if (ref.n != this.items.size()) {
            ref.n++;
        }
        return kotlin.Unit.INSTANCE;
    }
}
