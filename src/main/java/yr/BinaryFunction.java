package yr;

/** Kotlin's Function2 under the name its Java callers use; define is invoke. */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R define(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return define(p1, p2);
    }
}
