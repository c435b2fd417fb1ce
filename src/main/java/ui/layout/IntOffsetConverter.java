/*
 * Turns a packed size into a packed offset. Its x is the horizontal aligner's result for the width
 * in the high 32 bits and the given direction.
 */
package ui.layout;

import align.Aligner;

import kotlin.jvm.functions.Function2;
import unit.Direction;
import unit.PackedOffset;
import unit.PackedSize;

public final class IntOffsetConverter implements Function2 {
    public final Aligner.HorizontalAligner alignment;

    public IntOffsetConverter(Aligner.HorizontalAligner alignment) {
        this.alignment = alignment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        PackedSize size = (PackedSize) first;
        Direction direction = (Direction) second;
        int width = (int) (size.packed >> 32);
        // x in the high 32 bits, y (always 0) in the low 32 bits
        long packed = (long) this.alignment.align(0, width, direction) << 32 | 0 & 0xffffffffL;
        return new PackedOffset(packed);
    }
}
