/*
 * Turns a packed size into a packed offset. Its y is the vertical aligner's result for the height
 * in the low 32 bits, and the direction is not used.
 */
package ui.layout;

import align.Aligner;

import kotlin.jvm.functions.Function2;
import unit.Direction;
import unit.PackedOffset;
import unit.PackedSize;

public final class VerticalOffsetConverter implements Function2 {
    public final Aligner.VerticalAligner alignment;

    public VerticalOffsetConverter(Aligner.VerticalAligner alignment) {
        this.alignment = alignment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        PackedSize size = (PackedSize) first;
        Direction direction = (Direction) second;
        int height = (int) (size.packed & 0xffffffffL);
        // x (always 0) in the high 32 bits, y in the low 32 bits
        long packed = (long) 0 << 32 | 0xffffffffL & this.alignment.align(0, height);
        return new PackedOffset(packed);
    }
}
