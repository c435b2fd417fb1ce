/*
 * Converts a packed size and a direction into a packed offset by passing 0L, the size's raw packed
 * value and the direction to the stored Aligner.
 */
package ui.layout;

import align.Aligner;

import kotlin.jvm.functions.Function2;
import unit.Direction;
import unit.PackedOffset;
import unit.PackedSize;

public final class OffsetMeasureFunction implements Function2 {
    public final Aligner alignment;

    public OffsetMeasureFunction(Aligner alignment) {
        this.alignment = alignment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        long packed = ((PackedSize) first).packed;
        Direction direction = (Direction) second;
        return new PackedOffset(this.alignment.align(0L, packed, direction));
    }
}
