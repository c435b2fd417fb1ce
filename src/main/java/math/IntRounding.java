package math;

import java.math.RoundingMode;

/*
 * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We just have to deal
 * with the cases where rounding towards 0 is wrong, which depends on the signs of p and q.
 */
public final class IntRounding {

    /**
     * Returns the quotient of dividing {@code p} by {@code q}, rounded towards positive infinity.
     *
     * @throws ArithmeticException if {@code q == 0}
     */
    public
    static
    int divide(int p, int q) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero: 7 / 2 is 3 remainder 1, and -7 / 2 is -3 remainder
        // -1. Integer.MIN_VALUE / -1 overflows to Integer.MIN_VALUE with remainder 0 and is
        // returned as is.
        int div = p / q;
        int rem = p - q * div; // equal to p % q

        if (rem == 0) {
            return div;
        }

        // signum is 1 if p and q have the same sign and -1 otherwise, computed without branching.
        int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));

        switch (mode) {
            case UNNECESSARY:
                if (rem != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case DOWN:
                return div;

            case UP:
                return div + signum;

            case CEILING:
                // For 7 / 2, signum is 1 and 3 becomes 4; for -7 / 2, signum is -1 and -3 is
                // already the ceiling of -3.5.
                return signum > 0 ? div + 1 : div;

            case FLOOR:
                return signum < 0 ? div - 1 : div;
            case HALF_UP:
            case HALF_DOWN:
            case HALF_EVEN:
                break;

            default:
                throw new AssertionError();
        }
        int absRem = Math.abs(rem);
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative ints can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
            return div;
        } else if (cmpRemToHalfDivisor > 0) { // closer to the next one
            return div + signum;
        } else { // closer to zero
            return div;
        }
    }

    /**
     * Returns the base-2 logarithm of {@code x}, which must be a power of two.
     *
     * @throws IllegalArgumentException if {@code x <= 0}
     * @throws ArithmeticException      if {@code x} is not a power of two
     */
    @SuppressWarnings("ShortCircuitBoolean")
    public
    static
    int log2(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        // For x = 8, numberOfLeadingZeros is 28, giving 3.
        int logFloor = 31 - Integer.numberOfLeadingZeros(x);

        switch (mode) {
            case UNNECESSARY:
                // x & (x - 1) clears the lowest set bit, so it is 0 only for a power of two: 8 & 7
                // is 0, while 12 & 11 is 8 and throws.
                if (!((x > 0) & ((x & (x - 1)) == 0))) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case FLOOR:
            case DOWN:
                return logFloor;
            case CEILING:
            case UP:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // 0xB504F333 is floor(sqrt(2) * 2^31); shifted to x's magnitude, values of x above it round up.
                int leftEdgeOfRoundUp = 0xB504F333 >>> Integer.numberOfLeadingZeros(x);

                boolean increment = (leftEdgeOfRoundUp - x) >>> 31 != 0; // x > leftEdgeOfRoundUp
                int roundLog2 = logFloor + (increment ? 1 : 0);
                return roundLog2;

            default:
                throw new AssertionError();
        }
    }
}
