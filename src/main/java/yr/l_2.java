package yr;

/** The shrinker's name for Kotlin's Function1; k is invoke. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R k(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return k(p1);
    }
}
