/*
 * Bundles a BitMatrix, a list of points found in it and a rotation value into one object with
 * final fields.
 */
package finder;

import java.util.ArrayList;

import com.google.zxing.common.BitMatrix;

public final class DetectorState {

    public final BitMatrix matrix;
    public final ArrayList points;
    public final int rotation;

    public DetectorState(BitMatrix matrix, ArrayList points, int rotation) {
        this.matrix = matrix;
        this.points = points;
        this.rotation = rotation;
    }
}
