package functions;

/** Kotlin's Function3 under the name its Java callers use. */
public interface TernaryFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
