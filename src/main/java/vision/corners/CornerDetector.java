package vision.corners;

import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

/**
 * <p>Finds the four corners of a dark region in a {@link BitMatrix} by growing a
 * rectangle from a start point until every side of it lies on white.</p>
 */
public final class CornerDetector {

    public final BitMatrix matrix;

    public final int          height;
    public final int          width;
    public final int          left;
    public final int          right;
    public final int          top;
    public final int          bottom;


    /**
     * Detector constructor, starting from a rectangle of size 10 in the middle of the matrix.
     *
     * @param matrix
     *            matrix to search
     */
    public CornerDetector(BitMatrix matrix) throws NotFoundException {
        // Uses a start rectangle of size 10 centred in the matrix. Its bounds are the centre plus
        // or minus 5, so each dimension must be at least 11 or this throws; a width of 10 gives
        // right = 10, which is not less than 10.
        this(matrix, 10, matrix.getWidth() / 2, matrix.getHeight() / 2);
    }

    /**
     * Detector constructor
     * @param matrix matrix to search
     * @param size side of the start rectangle
     * @param x x of the center of the start rectangle
     * @param y y of the center of the start rectangle
     * @throws NotFoundException if the start rectangle does not fit in the matrix
     */
    public CornerDetector(BitMatrix matrix, int size, int x, int y) throws NotFoundException {

        this.matrix = matrix;
        this.height = matrix.getHeight();
        this.width  = matrix.getWidth();

        // Odd sizes round down, so sizes 10 and 11 both give a half size of 5 and an 11 pixel
        // side, counting both bounds.
        int halfsize = size / 2;
        this.left   = x - halfsize;
        this.right  = x + halfsize;
        this.top    = y - halfsize;
        this.bottom = y + halfsize;

        // All four bounds are inclusive pixel indices, so each must lie inside the matrix.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Finds the corners of the region.
     *
     * @return {@link ResultPoint}[4]
     *          top left, bottom left,
     *          top right, bottom right
     *
     * @throws NotFoundException
     *             if the rectangle reaches the edge of the matrix or a corner is not found
     */
    public final ResultPoint[] detectCorners() throws NotFoundException {

        // Works on local copies, so the fields always keep the start rectangle and repeated calls
        // start from the same place.
        int     left    = this.left,
                right   = this.right,
                top     = this.top,
                bottom  = this.bottom;

        // A side that has not yet met black keeps moving outward across white. Once it has met
        // black, it stops at the first all-white line.
        boolean 
                tryAgain = true, 
                error = false,
                leftScrolled = false,
                rightScrolled = false,
                topScrolled = false,
                bottomScrolled = false;

        // grow each side outward until it lies on white, again while any side moved
        while (tryAgain) {

            tryAgain = false;

            boolean rightHasBlack = true;
            // Stops at the matrix edge. A side that reaches it makes the whole detection fail.
            while ((rightHasBlack || !rightScrolled) && right < width) {

                rightHasBlack = hasBlackInRange(top, bottom, right, false);
                if(rightHasBlack) {
                    right++;
                    rightScrolled = true;
                    // Widening this side lengthens the ranges the other sides test, so another
                    // full pass is needed.
                    tryAgain |= rightHasBlack;
                }
                else if (!rightScrolled) {
                    right++;
                }
            }

                // Sides are grown in the order right, bottom, left, top. Each is grown only while
                // every earlier side is still inside the matrix.
                if (right < width) {

                    boolean bottomHasBlack = true;
                    while ((bottomHasBlack || !bottomScrolled) && bottom < height) {

                        bottomHasBlack = hasBlackInRange(left, right, bottom, true);
                        if(bottomHasBlack) {
                            bottom++;
                            bottomScrolled = true;
                            tryAgain |= bottomHasBlack;
                        }
                        else if (!bottomScrolled) {
                            bottom++;
                        }
                    }

                    if (bottom < height) {

                        boolean leftHasBlack = true;
                        while ((leftHasBlack || !leftScrolled) && left >= 0) {

                            leftHasBlack = hasBlackInRange(top, bottom, left, false);
                            if(leftHasBlack) {
                                left--;
                                leftScrolled = true;
                                tryAgain |= leftHasBlack;
                            }
                            else if (!leftScrolled) {
                                left--;
                            }

                        }

                        if (left >= 0) {

                            boolean topHasBlack = true;
                            while ((topHasBlack || !topScrolled) && top >= 0) {

                                topHasBlack = hasBlackInRange(left, right, top, true);
                                if(topHasBlack) {
                                    top--;
                                    topScrolled = true;
                                    tryAgain |= topHasBlack;
                                }
                                else if (!topScrolled) {
                                    top--;
                                }
                            }

                            if (top >= 0) {
                                // Re-tests tryAgain. The outer loop ends after a full pass in
                                // which no side crossed black.
                                continue;
                            }
                        }
                    }
                }

                // Reached only when some side ran off the matrix.
                error = true;
                break;
        }
            if (error) {
                throw NotFoundException.getNotFoundInstance();
            }
        

        // The width of the final rectangle bounds how far each corner search may reach inward.
        int diagonal = right - left;

        ResultPoint bottomLeft = null;

        // Tries ever longer segments that cut off the corner, i pixels along each side. For i = 1,
        // the segment goes from (left, bottom - 1) to (left + 1, bottom). The first black pixel
        // hit is taken as the corner.
        for (int i = 1; bottomLeft == null && i < diagonal; i++) {
            bottomLeft = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
        }

        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topLeft = null;

        for (int i = 1; topLeft == null && i < diagonal; i++) {
            topLeft = findBlackPointOnSegment(left, top + i, left + i, top);
        }

        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;

        for (int i = 1; topRight == null && i < diagonal; i++) {
            topRight = findBlackPointOnSegment(right, top + i, right - i, top);
        }

        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bottomRight = null;

        for (int i = 1; bottomRight == null && i < diagonal; i++) {
            bottomRight = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
        }

        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float  innerbr_x = bottomRight.getX();
        float  innerbr_y = bottomRight.getY();
        float innerbl_x = bottomLeft.getX();
        float innerbl_y = bottomLeft.getY();
        float innertr_x = topRight.getX();
        float innertr_y = topRight.getY();
        float innertl_x = topLeft.getX();
        float innertl_y = topLeft.getY();

        // The one pixel nudge given to each corner depends on whether the bottom right point lies
        // left of the matrix centre.
        if (innerbr_x < width / 2f) {
            ResultPoint[] cornerPoints = new ResultPoint[] {
                new ResultPoint(innertl_x - 1, innertl_y + 1),
                new ResultPoint(innerbl_x + 1, innerbl_y + 1),
                new ResultPoint(innertr_x - 1, innertr_y - 1),
                new ResultPoint(innerbr_x + 1, innerbr_y - 1),
            };

            return cornerPoints;
        } else {
            ResultPoint[] cornerPoints = new ResultPoint[] {
                new ResultPoint(innertl_x + 1, innertl_y + 1),
                new ResultPoint(innerbl_x + 1, innerbl_y - 1),
                new ResultPoint(innertr_x - 1, innertr_y + 1),
                new ResultPoint(innerbr_x - 1, innerbr_y - 1),
            };

            return cornerPoints;
        }
    }

    /** 
     * @param x start of the range
     * @param end end of the range, inclusive
     * @param at the fixed coordinate, y if horizontal, else x
     * @param horizontal whether the range runs along a row
     * @return whether a black point lies in the range
     */
    public final boolean hasBlackInRange(int x, int end, int at, boolean horizontal) {
        // get takes x first, so a horizontal range walks x along row at, and a vertical range
        // walks y down column at.
        if (horizontal) {
            // Both ends are included. If start is greater than end, nothing is tested and the
            // result is false.
            for ( ;x <= end; x++) {
                if(matrix.get(x, at)) {
                    return true;
                }
            }
        }
        else {
            for ( ;x <= end; x++) {
                if(matrix.get(at, x)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Walks the segment from the start point to the end point and
     * returns the first black point on it.
     * @param x start x
     * @param y start y
     * @param end_x end x
     * @param end_y end y
     * @return {@link ResultPoint}, or null if the segment has no black point
     */
    public final ResultPoint findBlackPointOnSegment(float x, float y, float end_x, float end_y) {

        // The step count is the rounded segment length, and each step is 1/dx of the way. The loop
        // stops before i reaches dx, so the end point itself is never tested. For (0,1) to (1,0),
        // the length is 1.41, dx is 1, and only the start is tested.
        int dx              = MathUtils.round(MathUtils.distance(x, y, end_x, end_y));
        // If dx is 0, these float divisions give no exception. The loop then runs zero times and
        // the result is null.
        float  delt_x       = (float) (end_x - x) / dx;
        float  delt_y       = (float) (end_y - y) / dx;
        BitMatrix matrix    = this.matrix;

        for (int i = 0; i < dx; i++) {
            float at_x = x + i * delt_x;
            float at_y = y + i * delt_y;
            // Each sample is rounded to the nearest pixel, and that pixel is what is returned.
            int ix = MathUtils.round(at_x);
            int iy = MathUtils.round(at_y);

            if (matrix.get(ix, iy)) {
                return new ResultPoint(ix, iy);
            }
        }

        return null;
    }
}
