/*
 * appendChar puts the char after prefix and suffix, so ('!', "a", "b") gives "ab!"; sumWithHash
 * adds the other two ints to what u1_2.h returns for the first, wrapping on int overflow.
 */
package app.util2;

import com.google.android.gms.internal.measurement.u1_2;

public final class StringUtil {
    public static String appendChar(char ch, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        return sb.append(suffix).append(ch).toString();
    }

    public static int sumWithHash(int addend1, int addend2, int addend3) {
        return u1_2.h(addend1) + addend2 + addend3;
    }
}
