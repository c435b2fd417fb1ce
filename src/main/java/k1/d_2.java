package k1;

/** The shrinker's name for Compose's Offset: a holds x in its high 32 bits and y in its low 32 bits, as float bits. */
public final class d_2 {
    public final long a;

    public d_2(long a) {
        this.a = a;
    }

    /** Whether two packed offsets are equal. */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
