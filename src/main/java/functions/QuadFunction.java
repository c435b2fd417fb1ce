package functions;

/** Kotlin's Function4 under the name its Java callers use. */
public interface QuadFunction<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
