/*
 * Finds runs of set and unset pixels in a BitMatrix whose widths fit a module-width pattern, then
 * follows that match down the image rows. findPattern scans one row and scores each candidate with
 * patternError. findFinderPatterns calls findPattern row after row. It locates the first row
 * holding the pattern and traces it downward, returning the corner points of the band it covers. A
 * single counters array is shared by all findPattern calls of one search and is cleared at the
 * start of each call.
 */
package finder;

import com.google.zxing.ResultPoint;

import java.util.Arrays;

import com.google.zxing.common.BitMatrix;

public final class PatternFinder {

    public static final int[] CORNER_ORDER  = { 0, 4, 1, 5 };

    public static final int[] ALT_CORNER_ORDER = { 6, 2, 7, 3 };

    public static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };

    public static final int[] STOP_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

    public static final int[] ROTATIONS = { 0, 180, 270, 90 };

    /**
     * Returns {start x, end x} of the first matching run sequence in row y, or null. counters
     * needs at least pattern.length slots, and its contents are overwritten.
     */
    public static int[] findPattern(
            BitMatrix matrix,
            int startX,
            int y,
            int width,
            int[] pattern,
            int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int x = startX;
        // Backs left over at most three set pixels and never past column 0, so a pattern starting
        // just before startX is still caught at its left edge.
        for (int skips = 0; matrix.get(x, y) && x > 0;) {
            if (skips++ >= 3) {
                break;
            }
            x--;
        }

        int patternLength = pattern.length;
        int patternStart = x;
        int counterPosition = 0;
        boolean isWhite = false;

        for (; x < width; x++) {
            // A pixel of the expected colour lengthens the current run; a colour change closes it
            // and opens the next one.
            if (matrix.get(x, y) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (patternError(counters, pattern) < 0.42f) {
                        return new int[] { patternStart, x };
                    }
                    // On a miss, the first set run and the unset run after it are dropped and the
                    // rest shifted two slots left, so the next candidate also begins on a set run;
                    // e.g. counters starting {4,2,...} move patternStart right by 6.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that broke the previous run is the first pixel of the new one.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        // A match that runs into the right border never sees a closing colour change inside the
        // loop, so it is scored here, ending at column width - 1.
        if (counterPosition == patternLength - 1) {
            if (patternError(counters, pattern) < 0.42f) {
                return new int[] { patternStart, x - 1 };
            }
        }

        return null;
    }

    /**
     * Returns four points: the match's start and end on the topmost matching row, then on the last
     * matching row. All four are null when no row matches or the span is shorter than minDistance;
     * the array itself is never null.
     */
    public static ResultPoint[] findFinderPatterns(
            BitMatrix matrix,
            int height,
            int width,
            int maxSkips,
            int maxV,
            int minDistance,
            int[] pattern) {
        ResultPoint[] points = new ResultPoint[4];

        int[] counters = new int[pattern.length];
        int[] resultX = null;
        int y;
        boolean found = false;
        // Probing every fifth row finds a first hit quickly; the upward walk then recovers the
        // rows skipped above it.
        for (y = maxSkips; y < height; y += 5) {
            resultX = findPattern(matrix, maxV, y, width, pattern, counters);
            if (resultX != null) {
                // Walk upwards to the first row that still matches.
                while (y > 0) {
                    int[] result = findPattern(matrix, maxV, y - 1, width, pattern, counters);
                    if (result != null) {
                        resultX = result;
                    } else {
                        break;
                    }
                    y--;
                }
                found = true;
                points[0] = new ResultPoint(resultX[0], y);
                points[1] = new ResultPoint(resultX[1], y);
                break;
            }
        }
        int startRow = y;

        y++;
        if (found) {
            int skipCount = 0;
            int[] previousResultX = { (int) points[0].getX(), (int) points[1].getX() };
            int result[] = null;
            for (; y < height; y++) {
                // Each row is searched from the previous match's start, and a result only counts
                // if both of its ends moved fewer than 5 pixels, which keeps the trace on the same
                // band.
                result = findPattern(matrix, previousResultX[0], y, width, pattern, counters);
                if (result != null
                        && Math.abs(previousResultX[0] - result[0]) < 5
                        && Math.abs(previousResultX[1] - result[1]) < 5) {
                    previousResultX = result;
                    skipCount = 0;
                } else {
                    // Up to 26 misses in a row are bridged; the 27th ends the trace.
                    if (skipCount > 25) {
                        break;
                    } else {
                        skipCount++;
                    }
                }
            }

            // Moves y back to the last matching row. E.g. matches up to row 40, then misses: the
            // loop breaks at row 67 with skipCount 26, and 67 - 27 = 40.
            y -= skipCount + 1;
            points[2] = new ResultPoint(previousResultX[0], y);
            points[3] = new ResultPoint(previousResultX[1], y);
        }

        // With no match, y sits one past startRow, so the span is 1 and the points stay null.
        if (y - startRow < minDistance) {
            Arrays.fill(points, null);
        }
        return points;
    }

    /**
     * Scores run widths against a module pattern as total absolute deviation over total measured
     * width: 0 is a perfect fit, POSITIVE_INFINITY a rejection.
     */
    public static float patternError(final int[] pattern, final int[] genericPattern) {
        final int patternLength = pattern.length;
        int pSum = 0, gpSum = 0;
        for (int i = 0; i < patternLength; i++) {
            pSum += pattern[i];
            gpSum += genericPattern[i];
        }
        // Fewer pixels than modules would make a module narrower than one pixel.
        if (pSum < gpSum) {
            return Float.POSITIVE_INFINITY;
        }
        final float moduleSize = (float) pSum / gpSum, maxIndividualVariance = 0.8f * moduleSize;

        float totalVariance = 0.0f;
        for (int i = 0; i < patternLength; i++) {
            float variance = pattern[i] > moduleSize * genericPattern[i]
                    ? pattern[i] - moduleSize * genericPattern[i]
                    : moduleSize * genericPattern[i] - pattern[i];

            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }

            totalVariance += variance;
        }

        // E.g. {16,2,2,2,2,3,2,5} against START_PATTERN: sum 34, moduleSize 2, allowed deviation
        // 1.6 each, deviations total 2, score 2/34 ≈ 0.059.
        return totalVariance / pSum;
    }
}
